package com.obrodex.android.cloud.api

/**
 * Load API details after the user has successfully logged in.
 * @param username The logged-in user. */
private suspend fun CloudApi.onLoginSuccessLoad(username: String) {
    // Loading user info for this username is the only post-login step.
    loadUserInfo(username)
}
