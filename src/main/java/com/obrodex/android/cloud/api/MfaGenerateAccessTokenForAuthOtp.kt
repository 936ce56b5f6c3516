package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.model.ApiLoginResult

internal suspend fun CloudApi.mfaGenerateAccessTokenForAuthOTP(
    otp: String,
    user: String,
): ApiLoginResult {
    return getOAuthClient().generateAccessTokenForAuthAppOTP(otp).also { results ->
        if (results == ApiLoginResult.Success) {
            onLoginSuccess(user)
        }
    }
}
