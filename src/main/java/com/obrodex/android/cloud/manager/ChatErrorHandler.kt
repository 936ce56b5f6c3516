package com.obrodex.android.cloud.manager

import kotlinx.coroutines.sync.withLock

internal class ChatErrorHandler(
    private val chatManager: ChatManager,
    private val roomId: String
) {
    // Drops the failed room, refreshes the unread count, then closes the room and reports it.
    suspend operator fun invoke() {
        // roomMutex guards chatRooms; the lock is released before the calls below.
        val room = chatManager.roomMutex.withLock {
            chatManager.chatRooms.remove(roomId)
        }
        chatManager.updateNumUnreadMessages()
        chatManager.apiClient.closeChatRoom(roomId)
        chatManager.notifier.onChatRoomRemoved(room)
    }
}
