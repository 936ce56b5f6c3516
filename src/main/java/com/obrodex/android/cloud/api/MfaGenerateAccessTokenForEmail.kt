package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.model.ApiLoginResult

internal suspend fun CloudApi.mfaGenerateAccessTokenForEmail(
    otp: String,
    outOfBandCode: String,
    user: String,
): ApiLoginResult {
    // The email OTP and out-of-band code go together; onLoginSuccess runs only on Success.
    return getOAuthClient().generateAccessTokenForForEmailOTP(otp, outOfBandCode).also { results ->
        if (results == ApiLoginResult.Success) {
            onLoginSuccess(user)
        }
    }
}
