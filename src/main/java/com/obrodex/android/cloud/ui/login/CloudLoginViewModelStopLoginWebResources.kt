/*
 * Ends the OAuth web session, but first resets the authentication state to None when no
 * authorization code has arrived.
 */
package com.obrodex.android.cloud.ui.login

import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState

internal suspend fun CloudLoginViewModel.stopLoginWebResources() {
    if (!authenticationManager.oauthSession.codeReceived) {
        authenticationManager.updateAuthenticationState(AuthenticationState.None)
    }
    authenticationManager.oauthSession.stop()
}
