package com.obrodex.android.cloud.api

internal suspend fun CloudApi.initChatRoom2(roomId: String): Boolean {
    // The lock keeps two concurrent calls from each creating a chat client.
    synchronized(mutex) {
        if (chatClient == null) {
            chatClient = cloudClient.createChatClient()
        }
    }
    var success = false
    chatClient?.let { client ->
        val accessToken = fetchAccessToken(60)
        if (client.initChatRoom(client.handle, accessToken, roomId)) {
            success = true
        }
    }
    return success
}
