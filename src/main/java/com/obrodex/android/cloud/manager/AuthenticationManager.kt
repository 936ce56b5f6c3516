/*
 * Runs password, multi-factor and browser logins against CloudApi and keeps the resulting login
 * state, user info and organization selection. Public methods start a coroutine on scope, call
 * CloudApi, and report through updateAuthenticationState, which sets the property, the StateFlow
 * and the CloudManager callback together. A password login that needs a second factor stores
 * mfaToken and mfaVerifyState; mfaChallengeUser and generateAccessTokenForOTP must then run in
 * that order to use them. The browser login starts oauthSession, whose callback leads to
 * generateAccessTokenForAuthCode. Every successful path ends in onAuthenticationSuccess.
 */
package com.obrodex.android.cloud.manager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.api.model.ApiLoginResult
import com.obrodex.android.cloud.api.model.ApiOrganizationInfo
import com.obrodex.android.cloud.api.model.MfaType
import com.obrodex.android.cloud.model.LoginResult
import com.obrodex.android.cloud.network.NetworkManager
import com.obrodex.android.cloud.oauth.OAuth2ProxyServer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.UserInfo

/**
 * Handles authentication for CloudManager: login, OTP/MFA and web OAuth flows,
 * user info and organization download, and organization selection.
 *
 * Consumes/delegates to:
 * - `CloudApi` for API operations.
 * - `CloudManager` for state propagation.
 * - `NetworkManager` for connectivity checks.
 */
class AuthenticationManager(
    private val context: Context,
    internal val cloudApi: CloudApi,
    internal val networkMonitor: NetworkManager,
    internal val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    internal val cloudManager: CloudManager,
) {

    /**
     * Login lifecycle. None is set while a second factor is awaited, WaitForLogin while a login is
     * running, and Error always comes with the reason in loginResult.
     */
    enum class AuthenticationState {
        None,
        Init,
        WaitForLogin,
        Login,
        WaitForLogout,
        Logout,
        Error,
    }

    /**
     * Chooses which CloudApi token call generateAccessTokenForOTP makes. With none, it makes no
     * API call.
     */
    enum class MfaVerifyState {
        none,
        verifyOTP,
        verifyEmail,
    }

    /**
     * Progress of a single MFA request. It returns to none after a successful challenge or reset.
     */
    enum class MfaVerificationProgressState {
        none,
        progress,
        error,
    }

    enum class MfaRequestType {
        None,
        OTP,
        Email,
    }

    /**
     * MFA verification features
     */
    private val _mfaVerificationProgressState = MutableLiveData<MfaVerificationProgressState>()
    /**
     * Values arrive through postValue, so observers get them later on the main thread. The
     * CloudManager callback in updateMfaVerificationProgress runs at once instead.
     */
    val mfaVerificationProgressState: LiveData<MfaVerificationProgressState> = _mfaVerificationProgressState

    /** MFA session values */
    internal var mfaVerifyState: MfaVerifyState = MfaVerifyState.none
    /**
     * Set to the login email by login and passed to both MFA token calls.
     */
    private var mfaToken: String = ""
    /**
     * Challenge id from mfaChallengeUser. An empty id is rejected only for email challenges.
     */
    private var mfaChallengeId: String = ""

    /** Authentication values */
    var authenticationState = AuthenticationState.Init
        private set
    /**
     * Explains the latest Error state. It is also overwritten on success paths.
     */
    var loginResult: LoginResult = LoginResult.Success
        private set
    /**
     * Cleared before each post-login download and on logout. It stays empty if the download fails.
     */
    var organizations: List<ApiOrganizationInfo> = emptyList()
        private set
    /**
     * Becomes null when the selected id is not in organizations.
     */
    var organizationProfile: ApiOrganizationInfo? = null
        private set
    /** Whether the user may also work in a private account beside the organizations. */
    internal var showPrivateAccount: Boolean = false
    /** The currently selected id in the organization list. */
    internal val selectedOrganizationId: String?
        get() = organizationProfile?.id
    /**
     * True only in Login, so a pending MFA step (None) or WaitForLogin counts as logged out.
     */
    val isAuthenticated: Boolean
        get() = authenticationState == AuthenticationState.Login
    /** Public user information of the logged in user. */
    var userInfo: UserInfo? = null
        private set

    /**
     * The local 127.0.0.1 server that receives the auth code of the web login; it calls back
     * onAuthCodeReceived.
     */
    internal val oauthSession: OAuth2ProxyServer = OAuth2ProxyServer().also { server ->
        server.context = context
        server.scope = scope
        server.dispatcher = dispatcher
        server.authCallback = AuthCodeCallback().also { it.authManager = this }
        // Ports the proxy can bind for the loopback redirect.
        server.candidatePorts = OAUTH_REDIRECT_PORTS
        server.mutex = Mutex()
    }

    private val _authenticationStateFlow: MutableStateFlow<AuthenticationState> =
        MutableStateFlow(AuthenticationState.Init)
    /**
     * StateFlow collectors may skip intermediate or repeated states, but
     * cloudManager.onAuthenticationStateChanged receives every call.
     */
    val authenticationStateFlow: StateFlow<AuthenticationState> = _authenticationStateFlow

    private val _oauthLoginContractSignal: MutableStateFlow<Pair<Boolean,Boolean>?> = MutableStateFlow(null)
    val oauthLoginContractSignal: StateFlow<Pair<Boolean, Boolean>?> = _oauthLoginContractSignal

    /**
     * Feeds both the LiveData and CloudManager so they stay in step.
     */
    internal fun updateMfaVerificationProgress(state: MfaVerificationProgressState) {
        _mfaVerificationProgressState.postValue(state)
        cloudManager.onMfaVerificationProgress(state)
    }

    /**
     * The single place the state changes, keeping the property, the flow and CloudManager
     * consistent.
     */
    internal fun updateAuthenticationState(authenticationState: AuthenticationState) {
        this.authenticationState = authenticationState
        _authenticationStateFlow.value = authenticationState
        cloudManager.onAuthenticationStateChanged(authenticationState)
    }

    /**
     * Must stay below the _authenticationStateFlow declaration, because initializers run in text
     * order and this call writes that flow.
     */
    init {
        updateAuthenticationState(AuthenticationState.Init)
    }

    /**
     * Downloads user and organization data before setting Login, so observers of Login see filled
     * organizations. populateUserInfo first pushes whatever userInfo already holds.
     */
    private suspend fun onAuthenticationSuccess() {
        resetMfaState()
        populateUserInfo()
        organizations = emptyList()
        downloadUserInfo()
        updateAuthenticationState(AuthenticationState.Login)
    }

    /**
     * Reset the MFA state to initial state
     */
    internal fun resetMfaState() {
        // Reports none to observers before clearing the session values.
        updateMfaVerificationProgress(MfaVerificationProgressState.none)
        mfaVerifyState = MfaVerifyState.none
        mfaChallengeId = ""
        mfaToken = ""
    }

    /**
     * Private methods for supplemental information required after login
     */
    private suspend fun downloadUserInfo() {
        // On failure, userInfo and organizations keep their earlier values.
        if (!cloudApi.downloadUserInfo()) {
            return
        }
        updateUserInfo()
        val result = cloudApi.getOrganizationInfos()
        // A null result means no private account and an empty organization list.
        showPrivateAccount = result?.showPrivateAccount ?: false
        organizations = result?.organizations ?: emptyList()
    }

    /**
     * Re-announces the cached userInfo without asking the server.
     */
    private fun populateUserInfo(){
        cloudManager.onUserInfoUpdated(userInfo)
    }

    /**
     * Copies the API user into a UserInfo. It clears userInfo and notifies null when CloudApi has
     * none.
     */
    fun updateUserInfo() {
        val apiUserInfo = cloudApi.userInfo
        val info = if (apiUserInfo != null) {
            UserInfo().also {
                it.email = apiUserInfo.email
                it.name = apiUserInfo.name
                it.photo = apiUserInfo.photoJpegData
                it.country = apiUserInfo.country
            }
        } else {
            null
        }
        userInfo = info
        cloudManager.onUserInfoUpdated(info)
    }

    /**
     * Does nothing when the id is already selected; a null profile always differs, so the first
     * call proceeds. With selectProxy false, only local state and the callback change.
     */
    private suspend fun selectOrganizationProfile(id: String, selectProxy: Boolean) {
        if (organizationProfile?.id != id) {
            organizationProfile = organizations.find { it.id == id }
            if (selectProxy) cloudApi.selectOrganizationWithId(id)
            cloudManager.onOrganizationChanged(id)
        }
    }

    /**
     * redirectUri must equal the one given to getAuthUrl, as OAuth 2.0 requires for the code
     * exchange.
     */
    private suspend fun generateAccessTokenForAuthCode(authCode: String, redirectUri: String) {
        loginResult = LoginResult.fromApi(cloudApi.generateAccessTokenForAuthCode(authCode, redirectUri))
        if (loginResult == LoginResult.Success) {
            onAuthenticationSuccess()
        } else {
            updateAuthenticationState(AuthenticationState.Error)
        }
    }


    /** Interface methods */

    fun initialize() {
        // Calls onInitialized once on each path: the two early returns and the fall-through below.
        scope.launch(dispatcher) {
            if (!cloudApi.wasLoggedIn()) {
                cloudManager.onInitialized()
                return@launch
            } else if (!cloudApi.initializeToken()) {
                cloudManager.onInitialized()
                return@launch
            } else {
                populateUserInfo()
                organizations = emptyList()
                loginResult = LoginResult.Success
                // Unlike onAuthenticationSuccess, Login is published before the download, so
                // organizations may still be empty when observers react.
                updateAuthenticationState(AuthenticationState.Login)
                downloadUserInfo()
                // A missing stored id becomes an empty string, so the selection callback still
                // fires unless the profile already has that id.
                val orgId = cloudApi.getOrganizationId() ?: ""
                selectOrganizationProfile(orgId, selectProxy = false)
            }
            cloudManager.onInitialized()
        }
    }

    /**
     * Logs in the user with the provided email and password.
     */
    fun login(email:String, password:String) {
        // Runs in the scope's own context, unlike initialize, which uses dispatcher.
        scope.launch {
            // The connectivity check comes first, so offline beats empty-field errors.
            if (!networkMonitor.isConnected) {
                loginResult = LoginResult.NetworkOffline
                updateAuthenticationState(AuthenticationState.Error)
                return@launch
            } else if (email.isEmpty() || password.isEmpty()) {
                loginResult = LoginResult.InvalidCredentialsError
                updateAuthenticationState(AuthenticationState.Error)
                return@launch
            } else {
                // resetMfaState clears any earlier, unfinished MFA session before the new attempt.
                updateAuthenticationState(AuthenticationState.WaitForLogin)
                resetMfaState()
                loginResult = LoginResult.fromApi( cloudApi.login(email, password) )
                when {
                    loginResult == LoginResult.Success -> {
                        onAuthenticationSuccess()
                        return@launch
                    }
                    // Result that asks for a second authentication factor
                    loginResult == LoginResult.MultiFactorAuthRequired -> {
                        // The second factor needs two things: the authenticator lookup must
                        // succeed, and CloudApi's authenticator map must hold OTP. Otherwise login
                        // ends in MultiFactorAuthError.
                        val hasMfaAuthenticators = cloudApi.getMfaAuthenticators()
                        when {
                            !hasMfaAuthenticators -> {
                                loginResult = LoginResult.MultiFactorAuthError
                                updateAuthenticationState(AuthenticationState.Error)
                            }
                            !cloudApi.mfaAuthenticators.containsKey(MfaType.OTP) -> {
                                loginResult = LoginResult.MultiFactorAuthError
                                updateAuthenticationState(AuthenticationState.Error)
                            }
                            // An OTP challenge is sent here. Only a non-null reply moves on to the
                            // verification step.
                            cloudApi.mfaChallengeUser( MfaType.OTP ) != null -> {
                                // None tells observers that credentials passed but a second factor
                                // is still pending.
                                updateAuthenticationState(AuthenticationState.None)
                                val selectedMfaType = MfaType.None
                                mfaToken = email
                                mfaVerifyState = when (cloudApi.mfaAuthenticators.containsKey(MfaType.Email)) {
                                    true -> MfaVerifyState.verifyOTP
                                    else -> MfaVerifyState.verifyOTP
                                }
                                // The UI learns here that it must collect the code for
                                // generateAccessTokenForOTP.
                                cloudManager.onMfaVerifyStateChanged( mfaVerifyState )
                            }
                            else -> {
                                loginResult = LoginResult.MultiFactorAuthError
                                updateAuthenticationState(AuthenticationState.Error)
                            }
                        }
                    }
                    else -> {
                        // loginResult keeps the mapped API failure as the reason.
                        updateAuthenticationState(AuthenticationState.Error)
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Logs out the user
     */
    fun logout() {
        // State is set to Logout whatever cloudApi.logout returns.
        scope.launch {
            cloudApi.logout()
            updateAuthenticationState(AuthenticationState.Logout)
            userInfo = null
            cloudManager.onUserInfoUpdated(null)
            organizations = emptyList()
            // organizations is already empty, so the profile becomes null and
            // onOrganizationChanged receives an empty id.
            selectOrganizationProfile("", false)
        }
    }

    /**
     * To request to send a verification email.
     */
    fun mfaChallengeUser( selectedMfaType: MfaType ) {
        // Failure leaves mfaVerifyState unchanged and reports error through the progress state.
        scope.launch {
            updateMfaVerificationProgress(MfaVerificationProgressState.progress)
            val mfaChallengeIdTmp = cloudApi.mfaChallengeUser(selectedMfaType)
            if (mfaChallengeIdTmp == null) {
                loginResult = LoginResult.MultiFactorAuthError
                updateMfaVerificationProgress(MfaVerificationProgressState.error)
            } else {
                mfaChallengeId = mfaChallengeIdTmp
                // An OTP challenge may return an empty id, because that path uses mfaToken only.
                if (selectedMfaType == MfaType.Email && mfaChallengeId.isEmpty()) {
                    loginResult = LoginResult.MultiFactorAuthError
                    updateMfaVerificationProgress(MfaVerificationProgressState.error)
                } else {
                    updateMfaVerificationProgress(MfaVerificationProgressState.none)
                    // Every type other than OTP maps to verifyEmail.
                    mfaVerifyState = when (selectedMfaType) {
                        MfaType.OTP -> MfaVerifyState.verifyOTP
                        else -> MfaVerifyState.verifyEmail
                    }
                    cloudManager.onMfaVerifyStateChanged(mfaVerifyState)
                }
            }
        }
    }

    /**
     * Verify user entered OTP with the OTP received on email
     */
    fun generateAccessTokenForOTP(userOtp: String) {
        // Depends on mfaVerifyState and mfaToken from login or mfaChallengeUser. Without them it
        // yields InternalError.
        scope.launch {
            updateMfaVerificationProgress(MfaVerificationProgressState.progress)
            val result = when (mfaVerifyState) {
                MfaVerifyState.verifyOTP -> cloudApi.mfaGenerateAccessTokenForAuthOTP(userOtp, mfaToken)
                MfaVerifyState.verifyEmail -> cloudApi.mfaGenerateAccessTokenForEmail(userOtp, mfaChallengeId, mfaToken)
                else -> ApiLoginResult.InternalError
            }
            loginResult = LoginResult.fromApi(result)
            when (result) {
                ApiLoginResult.Success -> {
                    onAuthenticationSuccess()
                    resetMfaState()
                }
                // After the reset, mfaVerifyState is none, so CloudManager is told to leave
                // verification.
                ApiLoginResult.NetworkError -> {
                    resetMfaState()
                    cloudManager.onMfaVerifyStateChanged(mfaVerifyState)
                    updateMfaVerificationProgress(MfaVerificationProgressState.error)
                }
                else -> updateMfaVerificationProgress(MfaVerificationProgressState.error)
            }
        }
    }

    /**
     * Also sends the choice to the server, unlike the restore in initialize.
     */
    fun selectOrganization(id: String) {
        scope.launch {
            selectOrganizationProfile(id, true)
        }
    }

    /**
     * Starts the web login: the local proxy must be started before its port is read for the
     * redirect URI. Returns the URL to open in the browser, or null.
     */
    suspend fun startWebAuthSession(): String? {
        // WaitForLogin is published before the proxy starts, so observers see the wait even if
        // start suspends.
        updateAuthenticationState(AuthenticationState.WaitForLogin)
        oauthSession.start()
        // The OAuth proxy listens on the loopback port for the token response.
        return cloudApi.getAuthUrl("http://127.0.0.1:${oauthSession.port}/token_response")
    }

    /** Called by the OAuth proxy with the auth code of the web login. */
    fun onAuthCodeReceived(authCode: String) {
        // Returns at once; the code exchange runs in a launched coroutine.
        authCodeReceivedCallback(authCode)
    }

    private fun authCodeReceivedCallback(authCode: String) {
        scope.launch {
            // Rebuilt from the current port, so it matches the URL from startWebAuthSession only
            // while the proxy keeps that port.
            val redirectUri = "http://127.0.0.1:${oauthSession.port}/token_response"
            generateAccessTokenForAuthCode(authCode, redirectUri)
        }
    }

    /**
     * The ports are handed to the proxy at construction.
     */
    companion object {
        /** Loopback ports tried in order for the web login redirect. */
        val OAUTH_REDIRECT_PORTS = listOf(8080, 8081, 8082, 8083)
    }
}
