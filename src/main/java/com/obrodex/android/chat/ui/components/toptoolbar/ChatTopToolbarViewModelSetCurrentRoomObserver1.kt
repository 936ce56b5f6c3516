package com.obrodex.android.chat.ui.components.toptoolbar

import kotlinx.coroutines.flow.update

/**
* Sets up an observer for the current room and updates the room title accordingly.
*/
private suspend fun ChatTopToolbarViewModel.setCurrentRoomObserver() {
    // Only roomTitle changes per room emission; copy keeps every other view-state field intact.
    chatStore.currentRoom.collect { roomData ->
        _viewState.update { it.copy(roomTitle = roomData.title) }
    }
}
