package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.model.MfaType

/**
 * Starts the MFA challenge for the given [mfaType].
 *
 * Returns the code sent back by the server, or null when no authenticator is
 * known for the type, the request fails, or an e-mail ([MfaType.Email])
 * challenge yields an empty `outOfBandCode`.
 */
internal suspend fun CloudApi.mfaChallengeUser2(mfaType: MfaType): String? {
    // getMfaAuthenticators2 stores the first active authenticator for each type here.
    val requestParameter = requestParams[mfaType]
    return if (requestParameter == null) {
        val message = "Unable to find valid authenticators for mfa type: $mfaType"
        null
    } else {
        oauthClient.challengeUserWithOTP(oauthClient.handle, requestParameter)?.let { outOfBandCode ->
            if (mfaType == MfaType.Email && outOfBandCode.isEmpty()) {
                val message = "Failed to get outOfBandCode code for mfa type: $mfaType"
                null
            } else {
                outOfBandCode
            }
        }
    }
}
