package com.obrodex.android.cloud.api

/**
 * Generates a URL for going through the OAuth flow.
 * 
 * @param[redirectUri] Redirect URI that will receive the OAuth code.
 * @return    A URL that your user can log in with
 */
internal suspend fun CloudApi.getAuthUrlBody(redirectUri: String):
        String? {
    // Make sure we have a usable API object
    initializeToken()
    
    // This runs after initializeToken, and a null URL is returned unchanged.
    return getOAuthClient().let { it.getAuthUrl(it.handle, redirectUri) }
}
