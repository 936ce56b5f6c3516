package com.obrodex.android.cloud.manager

import unnamed.ChatRoomInfo
/**
 * Reset the unread messages for a room.
 *
 * @param chatRoom The chat room info.
 */
internal suspend fun ChatManager.resetUnreadMessagesForRoom(chatRoom: ChatRoomInfo) {
    // With no signed-in user the cached unread count is left unchanged.
    val userInfo = apiClient.userInfo ?: return
    cache.updateChatCacheUnreadMessages(
        userInfo.email,
        chatRoom.projectInfo.chatRoomId,
        0
    )
}
