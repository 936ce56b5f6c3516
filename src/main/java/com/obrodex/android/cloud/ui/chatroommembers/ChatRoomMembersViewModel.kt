/*
 * Keeps the chat room member list for the UI. On creation it collects the model's member flow in
 * viewModelScope, drops removed members and publishes each list as RoomMemberItem values through
 * members.
 */
package com.obrodex.android.cloud.ui.chatroommembers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.model.CloudProjectsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatRoomMembersViewModel(model: CloudProjectsModel) : ViewModel() {

    /**
     * Starts empty, so observers see an empty list until the model's flow first emits.
     */
    private val mutableMembers = MutableStateFlow<List<RoomMemberItem>>(emptyList())
    val members: StateFlow<List<RoomMemberItem>> = mutableMembers.asStateFlow()

    private suspend fun collectMembers(model: CloudProjectsModel, viewModel: ChatRoomMembersViewModel) {
        // collectLatest drops work on an older list when a newer one arrives, and removed members
        // are left out.
        model.membersFlow.collectLatest { members ->
            viewModel.mutableMembers.value =
                members.filter { !it.isRemoved }.map { RoomMemberItem(it.memberId, it.name, avatarBitmap(it.photo)) }
        }
    }

    init {
        // The collection stops when viewModelScope is cancelled as the ViewModel is cleared.
        viewModelScope.launch {
            collectMembers(model, this@ChatRoomMembersViewModel)
        }
    }
}
