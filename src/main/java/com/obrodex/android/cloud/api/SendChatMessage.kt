package com.obrodex.android.cloud.api

/**
 * Send a chat message.
 * @param roomId ID of the room in which the message will be sent.
 * @param msgAppId The message's app ID.
 * @param messageContents The message contents.
 */
internal suspend fun CloudApi.sendChatMessage(
    roomId: String,
    msgAppId: String,
    messageContents: String,
): Boolean {
    // Returns false when chatClient is null, so no message is sent.
    return chatClient?.sendChatMessage(roomId, msgAppId, messageContents) ?: false
}
