package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.model.MfaType

internal suspend fun CloudApi.getMfaAuthenticators2(): Boolean {
    val authenticators = oauthClient.getMFAAuthenticators(oauthClient.handle)
    authenticators?.forEach { authenticator ->
        val mfaType = when (authenticator.type) {
            "otp" -> MfaType.OTP
            "oob" -> MfaType.Email
            else -> MfaType.None
        }
        // Only the first active authenticator of each MFA type is kept.
        val newValid = authenticator.isActive && !requestParams.containsKey(mfaType)
        if (newValid) {
            requestParams[mfaType] = authenticator
        }
    }
    // True only when the server returned a list and requestParams holds an entry. That entry may
    // come from an earlier call, since nothing here clears the map.
    return authenticators != null && requestParams.isNotEmpty()
}
