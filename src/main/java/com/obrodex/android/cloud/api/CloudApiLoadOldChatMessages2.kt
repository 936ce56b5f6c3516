package com.obrodex.android.cloud.api

internal suspend fun CloudApi.loadOldChatMessages2(roomId: String) {
    // Does nothing before initChatRoom2 has created a chat client, or after logout.
    chatClient?.loadOldChatMessages(roomId)
}
