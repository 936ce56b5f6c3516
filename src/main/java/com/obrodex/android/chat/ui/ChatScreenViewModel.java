package com.obrodex.android.chat.ui;

import S7.G_2;

import V7.L_2;
import V7.Q_2;
import V7.f0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatscreen.ChatScreenInitCoroutine;

import chatstate.ChatState;

import cloudmodel.AuthenticationModel;
import cloudmodel.CloudProjectsModel;

/**
 * Exposes the current chat, the loading flag and whether a project is selected, each kept in a
 * flow with a wrapper for readers.
 */
public final class ChatScreenViewModel extends ViewModel {
    public final L_2 authState;
    public final CloudProjectsModel cloudProjects;
    public final f0_2 chatStateFlow;
    public final L_2 chatState;
    public final f0_2 hasProjectFlow;
    public final L_2 hasProject;
    public final f0_2 loadingFlow;
    public final L_2 loading;

    public ChatScreenViewModel(AuthenticationModel authenticationModel, CloudProjectsModel cloudProjectsModel) {
        this.cloudProjects = cloudProjectsModel;
        this.authState = authenticationModel.authState;
        f0_2 chatFlow = Q_2.c(new ChatState());
        this.chatStateFlow = chatFlow;
        this.chatState = new L_2(chatFlow);
        f0_2 loadingStateFlow = Q_2.c(Boolean.FALSE);
        this.loadingFlow = loadingStateFlow;
        this.loading = new L_2(loadingStateFlow);
        // This is only the starting value, read once from currentProjectId here; an empty id means
        // no project, so it starts false.
        f0_2 hasProjectStateFlow = Q_2.c(cloudProjectsModel.currentProjectId().length() > 0);
        this.hasProjectFlow = hasProjectStateFlow;
        this.hasProject = new L_2(hasProjectStateFlow);
        // Started last because it is handed this, so every field above is already set when it
        // runs.
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ChatScreenInitCoroutine(this, null), 3);
    }
}
