package com.obrodex.android.chat.ui.components.toptoolbar

/**
 * Suspends until the current room flow ends, forwarding each emission as is.
 */
internal suspend fun ChatTopToolbarViewModel.setCurrentRoomObserver() {
    state.currentRoom.collect {
            currentRoom ->
        chatMembersState.setCurrentRoom(currentRoom)
    }
}
