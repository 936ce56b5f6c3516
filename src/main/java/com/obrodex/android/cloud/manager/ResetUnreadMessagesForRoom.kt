package com.obrodex.android.cloud.manager

/**
 * Reset the unread messages for a room.
 *
 * @param chatRoom The chat room info.
 */
internal suspend fun ChatManager.resetUnreadMessagesForRoom(chatRoom: ChatRoomInfo) {
    // With no signed-in user the cached unread count is left unchanged.
    val userInfo = apiClient.userInfo ?: return
    cache.updateChatCacheUnreadMessages(
        email = userInfo.email,
        projectId = chatRoom.projectInfo.id,
        nrUnreadMessages = 0
    )
}
