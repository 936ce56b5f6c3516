/*
 * Whenever typing changes, copies the current room's typing state into the messages state.
 */
package com.obrodex.android.chat.ui.components.messageslist

internal suspend fun ChatMessagesListViewModel.observeTyping() {
    // Re-reads typing for the current room instead of using the emitted value, and skips the
    // update while the room id is empty.
    state.typing.collect { typing ->
        if (actionsState.currentRoomId.isNotEmpty()) {
            messagesState.setTyping(
                state.getTypingForRoom(actionsState.currentRoomId),
            )
        }
    }
}
