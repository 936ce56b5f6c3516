package com.obrodex.android.chat.ui.components.toptoolbar

import kotlinx.coroutines.CoroutineScope

/**
* Sets up an observer to collect user information and update the room members.
*/
private suspend fun ChatTopToolbarViewModel.setUserInfoObserver(scope: CoroutineScope) {
    userStore.userInfo.collect {
            userStore.updateMembers()
            // To refresh the members
            if (getCurrentRoomId() == null) {
                // Without a current room nothing can be queried; this skips only this emission and
                // collecting continues.
                return@collect
            }
            repo.queryChatMembersByRoomId(
                getCurrentRoomId()!!
            )
        }
}
