package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.jni.NativeAuthClient
import com.obrodex.android.cloud.api.model.ApiLoginResult

internal suspend fun CloudApi.login2(
    email: String,
    password: String,
): ApiLoginResult {
    // A refresh may restore the session, so an already logged-in user skips the password login.
    refreshAccessToken()
    if (!loggedIn) {
        val ignoreBadRequest = NativeAuthClient.resetCoolDownTimer(oauthClient)
        // When the reset returns true, no login is attempted and InternalError results.
        if (!ignoreBadRequest) {
            return with(oauthClient) { ApiLoginResult.from(login(handle, email, password)) }.also {
                if (it == ApiLoginResult.Success) {
                    onLoginSuccess(email)
                }
            }
        }
    } else {
        return ApiLoginResult.Success
    }
    return ApiLoginResult.InternalError
}
