package com.obrodex.android.cloud.manager

/**
 * Load old chat messages if the API is ready.
 *
 * @param roomId The room ID.
 */
internal suspend fun ChatManager.loadOldChatMessagesIfReady(roomId: String) {
    // When logged out or offline the request is skipped, not queued.
    if (apiClient.isLoggedIn && network.isConnected) {
        apiClient.loadOldChatMessages(roomId)
    }
}
