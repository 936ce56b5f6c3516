package com.obrodex.android.cloud.api

/**
 * Loads the stored user info for the current token.
 */
internal suspend fun CloudApi.initializeTokenBody() {
    // The result of loadUserInfo is discarded, so the caller gets no success signal.
    loadUserInfo("")
}
