package com.obrodex.android.cloud.api

/**
 * Exchanges an authorization code and corresponding redirect URI for an OAuth access token.
 */
internal suspend fun CloudApi.generateAccessTokenForAuthCodeBody(authCode:String, redirectUri:String) {
    // The exchange's result is ignored, and nothing is returned to the caller.
    getOAuthClient().let { it.generateAccessTokenForAuthCode(it.handle, authCode, redirectUri) }
}
