package com.obrodex.android.chat.ui.components.toptoolbar;

import H7.k_2;

import S7.G_2;

import V7.L_2;
import V7.Q_2;
import V7.f0_2;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cloudapi.AuthSession;
import cloudapi.ProjectInfo;

import cloudmodel.AuthenticationModel;
import cloudmodel.ChatMember;
import cloudmodel.CloudProjectsModel;
import cloudmodel.UserProfile;

import cloudsupport.AvatarDecoder;

import java.util.ArrayList;
import java.util.List;

import t7.m_2;

import toptoolbar.ToolbarAuthCoroutine;
import toptoolbar.ToolbarMembersCoroutine;
import toptoolbar.ToolbarProjectsCoroutine;
import toptoolbar.ToolbarRefreshCoroutine;
import toptoolbar.ToolbarState;

public final class ChatTopToolbarViewModel extends ViewModel {
    public final AuthenticationModel authModel;
    public final int maxAvatars;
    public final CloudProjectsModel projectsModel;
    public final L_2 toolbar;
    public final f0_2 toolbarFlow;

    public ChatTopToolbarViewModel(AuthenticationModel authenticationModel, CloudProjectsModel projectsModel) {
        this.projectsModel = projectsModel;
        this.authModel = authenticationModel;
        this.toolbarFlow = Q_2.c(new ToolbarState());
        this.toolbar = new L_2(this.toolbarFlow);
        // Must be set before refreshToolbar is called, or refreshToolbar would still see 0 here.
        this.maxAvatars = 4;
        // Fills the toolbar once at construction so it has content before any coroutine below
        // runs.
        refreshToolbar();
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ToolbarAuthCoroutine(this, null), 3);
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ToolbarMembersCoroutine(this, null), 3);
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ToolbarProjectsCoroutine(this, null), 3);
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ToolbarRefreshCoroutine(this, null), 3);
    }

    /**
     * Members whose avatar does not decode are dropped, so the list can hold fewer bitmaps than
     * members.
     */
    public final ArrayList buildAvatars(List remoteMembers) {
        ArrayList avatars = new ArrayList();
        for (Object chatMember : m_2.x0(remoteMembers, this.maxAvatars)) {
            Bitmap avatar = AvatarDecoder.decodeAvatar(((ChatMember) chatMember).avatar);
            if (avatar != null) {
                avatars.add(avatar);
            }
        }
        return avatars;
    }

    public final void refreshToolbar() {
        UserProfile profile = (UserProfile) this.authModel.userProfileFlow.s.getValue();
        Bitmap profileAvatar = profile != null ? AvatarDecoder.decodeAvatar(profile.avatar) : null;
        List members = this.projectsModel.otherProjects((List) this.projectsModel.otherCloudProjects.s.getValue());
        // E.g. 6 members with maxAvatars 4 gives 2; 4 or fewer gives zero or less, which becomes
        // null below.
        int hiddenCount = members.size() - this.maxAvatars;
        ProjectInfo projectInfo = (ProjectInfo) this.projectsModel.projectFlow.s.getValue();
        String title;
        // Title order: the project name when the project id is not empty; otherwise, or when that
        // name is null, the profile name; an empty string when there is no profile.
        if (projectInfo != null) {
            if (!k_2.c(projectInfo.id, "")) {
                title = projectInfo.name;
            } else {
                title = null;
            }
            if (title == null) {
                title = profile != null ? profile.name : "";
            }
        } else {
            title = profile != null ? profile.name : "";
        }
        AuthSession session = (AuthSession) this.authModel.sessionFlow.s.getValue();
        ArrayList avatars = buildAvatars(members);
        Integer extraMembers = hiddenCount > 0 ? Integer.valueOf(hiddenCount) : null;
        boolean noProject = k_2.c(this.projectsModel.currentProjectId(), "");
        ToolbarState toolbarState = new ToolbarState(title, profileAvatar, session, avatars, extraMembers, noProject);
        this.toolbarFlow.j(toolbarState);
    }
}
