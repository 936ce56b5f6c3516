package com.obrodex.android.cloud.ui.chatroommembers;

import S7.G_2;

import V7.L_2;
import V7.Q_2;
import V7.f0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cloudmodel.CloudProjectsModel;

import cloudsupport.MembersCoroutine;

import t7.u_2;

public final class ChatRoomMembersViewModel extends ViewModel {
    public final L_2 members;
    public final f0_2 membersFlow = Q_2.c(u_2.s);

    /**
     * Members start from u_2.s; the coroutine receives both the projects model and this view model
     * and starts after members is set.
     */
    public ChatRoomMembersViewModel(CloudProjectsModel cloudProjectsModel) {
        this.members = new L_2(this.membersFlow);
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new MembersCoroutine(cloudProjectsModel, this, null), 3);
    }
}
