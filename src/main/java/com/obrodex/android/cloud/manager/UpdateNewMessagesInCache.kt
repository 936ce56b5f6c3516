package com.obrodex.android.cloud.manager

import unnamed.ChatRoomInfo
import unnamed.CloudChatMessage
/**
 * Update new messages in the chat cache.
 *
 * @param roomId The room ID.
 * @param chatMessages The chat messages.
 * @param chatRoom The chat room info.
 */
internal suspend fun ChatManager.updateNewMessagesInCache(
    roomId: String,
    chatMessages: List<CloudChatMessage>,
    chatRoom: ChatRoomInfo
) {
    // With no signed-in user there is no email to key the cache on, so nothing is written.
    val email = apiClient.userInfo?.email ?: return

    val chatUsers = chatMessages.map { msg -> msg.toApiMessage() }

    cache.updateChatCache(email, roomId, chatUsers, chatRoom.forwardCursor, chatRoom.backwardCursor)
}
