package com.obrodex.android.chat.ui.components.toptoolbar

import kotlinx.coroutines.flow.update

/**
* Sets up an observer for chat members and updates the list of current room members.
*/
private suspend fun ChatTopToolbarViewModel.setChatMembersObserver() {
    // Each emission replaces roomMembers entirely, rebuilding every member from its id alone with
    // null second field.
    chatStore.chatMembers.collect { chatMembers ->
        val currentRoomMembers: List<Member> = chatMembers
        chatStore.roomMembers.update {
            currentRoomMembers.map { member ->
                Member(member.id, null)
            }
        }
    }
}
