package com.obrodex.android.cloud.manager

import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.api.model.ApiOrganizationResult
import com.obrodex.android.cloud.api.model.MfaType
import com.obrodex.android.cloud.model.LoginResult
import com.obrodex.android.cloud.network.NetworkManager
import com.obrodex.android.cloud.oauth.OAuth2ProxyServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.OrganizationProfile
import unnamed.UserInfo
import unnamed.buildOrganizationList

/**
 * Handles authentication for CloudManager: login, OTP/MFA and web OAuth flows,
 * user info and organization download, and organization selection.
 *
 * Consumes/delegates to:
 * - `CloudApi` for API operations.
 * - `CloudManager` for state propagation.
 * - `NetworkManager` for connectivity checks.
 */
class AuthenticationManager {
    internal var mfaToken: String? = null
    private var mfaChallengeId: String? = null

    /**
     * All lateinit fields must be set before any method uses them, otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var cloudManager: CloudManager
    internal lateinit var cloudApi: CloudApi
    internal lateinit var networkMonitor: NetworkManager
    internal lateinit var oauthSession: OAuth2ProxyServer
    internal lateinit var scope: CoroutineScope
    /** Public user information of the logged in user. */
    internal var userInfo: UserInfo? = null

    internal lateinit var authState: AuthenticationState
    internal lateinit var loginResult: LoginResult
    internal lateinit var mfaVerifyState: MfaVerifyState

    /** The organizations available to the user. */
    internal var organizationIds: List<OrganizationProfile> = emptyList()
    internal var showPrivateAccount: Boolean = false
    /** The currently selected id in the organization list. */
    internal var selectedOrganizationId: String? = null

    fun initialize() {
        // Silent login: a stored token that still validates skips the login screen, and an invalid
        // one leaves state unchanged.
        scope.launch {
            if (cloudApi.validateAccessToken()) {
                onAuthenticationSuccess()
            }
        }
    }

    internal suspend fun generateAccessTokenForAuthCode(authCode: String, codeVerifier: String) {
        cloudApi.requestAccessToken(authCode, codeVerifier)
        // A failed exchange is detected by validating the token, not by the request call itself.
        if (!cloudApi.validateAccessToken()) {
            setAuthenticationState(AuthenticationState.Error)
        } else {
            onAuthenticationSuccess()
            loginResult = LoginResult.Success
        }
    }

    fun resetMfa() {
        updateMfaVerificationProgress(MfaVerificationProgressState.none)
        mfaChallengeId = ""
        mfaToken = ""
        cloudApi.mfaChallenges.clear()
    }

    suspend fun downloadUserInfo(): Boolean {
        if (!cloudApi.downloadUserInfo()) {
            return false
        }
        updateUserInfo()
        val result: ApiOrganizationResult? = cloudApi.downloadOrganizations()
        // A null result from downloadOrganizations means no private account and an empty
        // organization list.
        showPrivateAccount = result?.showPrivateAccount ?: false
        organizationIds = buildOrganizationList(cloudApi, result?.organizations ?: emptyList())
        return false
    }

    fun generateAccessTokenForOTP(otp: String) {
        scope.launch {
            if (cloudApi.verifyOtp(otp)) {
                onAuthenticationSuccess()
            } else {
                setAuthenticationState(AuthenticationState.Error)
            }
        }
    }

    fun login(email: String, password: String) {
        scope.launch {
            if (cloudApi.login(email, password)) {
                onAuthenticationSuccess()
            } else {
                setAuthenticationState(AuthenticationState.Error)
            }
        }
    }

    fun logout() {
        // The state changes first so listeners react before the server logout finishes.
        setAuthenticationState(AuthenticationState.WaitForLogout)
        scope.launch { cloudApi.logout() }
    }

    fun mfaChallengeUser(type: MfaType) {
        scope.launch { cloudApi.challengeUser(type) }
    }

    suspend fun onAuthenticationSuccess() {
        // Runs before the Login state is published so listeners receive the downloaded user and
        // organizations.
        downloadUserInfo()
        authState = AuthenticationState.Login
        // onOrganizationsLoaded runs before onAuthenticationStateChanged, and only when at least
        // one organization exists.
        if (organizationIds.isNotEmpty()) {
            cloudManager.onOrganizationsLoaded()
        }
        cloudManager.onAuthenticationStateChanged(authState)
    }

    fun selectOrganization(organizationId: String) {
        scope.launch { selectOrganizationProfile(organizationId, true) }
    }

    suspend fun selectOrganizationProfile(organizationId: String, syncWithServer: Boolean) {
        // Reselecting the current organization does nothing, not even a server call.
        if (selectedOrganizationId == organizationId) {
            return
        }
        // An unknown id selects the empty string.
        val id = organizationIds.firstOrNull { it.id == organizationId }?.id ?: ""
        // Offline or not logged in: select locally without asking the server.
        if (!syncWithServer || !networkMonitor.isConnected || !cloudApi.isLoggedIn) {
            selectedOrganizationId = id
            cloudManager.onOrganizationSelected(id)
            return
        }
        // If the server rejects the change, the local selection stays unchanged and listeners are
        // not told.
        if (!cloudApi.selectOrganization(id)) {
            return
        }
        selectedOrganizationId = id
        cloudManager.onOrganizationSelected(id)
    }

    suspend fun startWebAuthSession(): Any? {
        setAuthenticationState(AuthenticationState.WaitForLogin)
        // The proxy must be started before its port is read for the redirect URI.
        oauthSession.start()
        // The OAuth proxy listens on the loopback port for the token response.
        return cloudApi.startWebAuthSession("http://127.0.0.1:${oauthSession.port}/token_response")
    }

    fun setAuthenticationState(state: AuthenticationState) {
        authState = state
        cloudManager.onAuthenticationStateChanged(state)
    }

    fun updateMfaVerificationProgress(state: MfaVerificationProgressState) {
        cloudManager.onMfaVerificationProgressChanged(state)
    }

    fun updateUserInfo() {
        val apiUserInfo = cloudApi.userInfo
        // A missing API user clears userInfo and notifies listeners with null.
        val info = if (apiUserInfo != null) {
            UserInfo(apiUserInfo.email, apiUserInfo.name, apiUserInfo.photoJpegData, apiUserInfo.country)
        } else {
            null
        }
        userInfo = info
        cloudManager.onUserInfoChanged(info)
    }
}
