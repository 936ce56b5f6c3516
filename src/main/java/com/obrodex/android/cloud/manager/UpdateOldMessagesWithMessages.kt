package com.obrodex.android.cloud.manager

import unnamed.ChatRoomInfo
import unnamed.CloudChatMessage
/**
 * Update the chat cache with the given old messages.
 *
 * @param roomId The room ID.
 * @param chatMessages The chat messages.
 * @param chatRoom The chat room info.
 */
internal suspend fun ChatManager.updateOldMessagesWithMessages(
    roomId: String,
    chatMessages: List<CloudChatMessage>,
    chatRoom: ChatRoomInfo
) {
    // Without a user email this returns and the cache is untouched.
    val email = apiClient.userInfo?.email ?: return

    val chatUsers = chatMessages.map { msg -> msg.toApiMessage() }

    // Stores both room cursors alongside the messages.
    cache.updateChatCache(
        email,
        roomId,
        chatUsers,
        chatRoom.forwardCursor,
        chatRoom.backwardCursor
    )
}
