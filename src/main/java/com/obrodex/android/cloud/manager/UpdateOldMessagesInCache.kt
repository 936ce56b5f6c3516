package com.obrodex.android.cloud.manager

/**
 * Update the cache status for old messages.
 *
 * @param roomId The room ID.
 */
internal suspend fun ChatManager.updateOldMessagesInCache(roomId: String) {
    // Without a user email there is no cache key; nothing changes.
    val email = apiClient.userInfo?.email ?: return
    cache.updateChatCacheStatus(
        email,
        roomId
    )
}
