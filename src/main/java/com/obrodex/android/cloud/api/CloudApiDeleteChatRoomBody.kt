package com.obrodex.android.cloud.api

/**
 * Deletes a chat room.
 */
internal suspend fun CloudApi.deleteChatRoomBody(roomId: String): Boolean {
    // Without a chat client there is nothing to delete, so this reports failure.
    val client = chatClient ?: return false
    return client.deleteChatRoom(roomId)
}
