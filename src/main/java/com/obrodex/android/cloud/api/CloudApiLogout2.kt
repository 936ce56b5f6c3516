package com.obrodex.android.cloud.api

internal suspend fun CloudApi.logout2() {
    // No-op when logged out; otherwise ends the session and clears the chat client and stored user
    // info.
    if (loggedIn) {
        oauthClient.logout(oauthClient.handle)
        loggedIn = false
        userInfo = null
        cloudClient.releaseChatClient()
        chatClient = null
        deleteUserInfo()
    }
}
