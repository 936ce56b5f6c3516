package com.obrodex.android.cloud.manager

import unnamed.ChatRoomInfo
import unnamed.CloudChatMessage
import kotlinx.coroutines.sync.withLock

/**
 * Send a message to a room.
 *
 * @param roomId The room ID.
 * @param cMessage The chat message.
 * @param content The chat message content.
 * @param chatRoom The chat room info.
 */
internal suspend fun ChatManager.sendMessageToRoom(
    roomId: String,
    cMessage: CloudChatMessage,
    content: String,
    chatRoom: ChatRoomInfo
) {
    var sendImmediately = true
    roomMutex.withLock {
        val pchat = chatRooms[roomId]
        // A room that is not connected queues the message instead of sending it
        if (pchat != null && !pchat.isConnected) {
            sendImmediately = false
            pchat.pendingMessages.add(cMessage)
        }
    }

    // Untracked rooms send directly; logged out or offline, the message is neither sent nor
    // queued.
    if (sendImmediately && apiClient.isLoggedIn && network.isConnected) {
        apiClient.sendChatMessage(content, cMessage.msgAppId, roomId)
    }

    // Notified whether the message was sent, queued or dropped.
    notifier.onChatRoomUpdated(chatRoom, listOf(cMessage), false)
}
