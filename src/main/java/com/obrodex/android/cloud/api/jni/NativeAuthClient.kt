package com.obrodex.android.cloud.api.jni

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrodex.android.cloud.api.model.ApiLoginResult
import com.obrodex.android.cloud.api.model.ApiMfaAuthenticator

/**
 * JNI glue of the native OAuth client: password and web (auth code) login, MFA, tokens and the
 * selected organization. Results come back as the library's login codes (see ApiLoginResult.from).
 */
class NativeAuthClient(val handle: Long) {

    fun login(handle: Long, email: String, password: String): Int =
        BmdDavCloudClientLib.login(handle, email, password)

    fun logout(handle: Long) = BmdDavCloudClientLib.logout(handle)

    /** The current access token, "" when there is none. */
    fun getToken(handle: Long): String = BmdDavCloudClientLib.getAccessToken(handle)

    fun getAuthUrl(handle: Long, redirectUri: String): String? = BmdDavCloudClientLib.getAuthUrl(handle, redirectUri)

    fun generateAccessTokenForAuthCode(handle: Long, authCode: String, redirectUri: String): ApiLoginResult =
        ApiLoginResult.from(BmdDavCloudClientLib.generateAccessToken(handle, "authorization_code", authCode, redirectUri))

    fun generateAccessTokenForAuthAppOTP(otp: String): ApiLoginResult =
        ApiLoginResult.from(BmdDavCloudClientLib.generateAccessToken(handle, "otp", otp))

    fun generateAccessTokenForForEmailOTP(otp: String, outOfBandCode: String): ApiLoginResult =
        ApiLoginResult.from(BmdDavCloudClientLib.generateAccessToken(handle, "oob", otp, outOfBandCode))

    /** The user's MFA authenticators, or null when they could not be fetched. */
    fun getMFAAuthenticators(handle: Long): List<ApiMfaAuthenticator>? =
        BmdDavCloudClientLib.query(handle, getToken(handle), "mfa_authenticators")?.let {
            Gson().fromJson<List<ApiMfaAuthenticator>>(it, object : TypeToken<List<ApiMfaAuthenticator>>() {}.type)
        }

    /** Starts a challenge with the authenticator; returns its out-of-band code, null on failure. */
    fun challengeUserWithOTP(handle: Long, authenticator: ApiMfaAuthenticator): String? =
        BmdDavCloudClientLib.challengeUser(handle, authenticator.id)

    fun getOrganizationId(handle: Long): String? = BmdDavCloudClientLib.getOrganizationId(handle)

    fun setOrganizationId(organizationId: String): Boolean {
        BmdDavCloudClientLib.setOrganizationId(handle, organizationId)
        return true
    }

    companion object {
        fun setCredentials(
            client: NativeAuthClient,
            cloudIdentifierId: String,
            cloudIdentifierKey: String,
            cloudIdentifierSecret: String,
        ) = BmdDavCloudClientLib.setCredentials(client.handle, cloudIdentifierId, cloudIdentifierKey, cloudIdentifierSecret)

        fun requestAccessToken(client: NativeAuthClient, expiresInSeconds: Int, flags: Int): Boolean =
            BmdDavCloudClientLib.requestAccessToken(client.handle, expiresInSeconds, flags)

        fun getAccessToken(client: NativeAuthClient): String = BmdDavCloudClientLib.getAccessToken(client.handle)

        /** True while the login cool-down after too many attempts still runs. */
        fun resetCoolDownTimer(client: NativeAuthClient): Boolean = BmdDavCloudClientLib.resetCoolDownTimer(client.handle)
    }
}
