package com.obrodex.android.cloud.ui.login

import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState

internal suspend fun CloudLoginViewModel.stopLoginWebResources() {
    val authenticationManager = cloudModel.cloudManager.authenticationManager
    // Only an unfinished OAuth flow resets the state to None, so a completed login keeps its
    // state; stop runs either way.
    if (!authenticationManager.oauthClient.isFinished) {
        authenticationManager.setAuthenticationState(AuthenticationState.None)
    }
    authenticationManager.oauthClient.stop()
}
