package com.obrodex.android.cloud.manager

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrodex.android.cloud.api.model.ApiLoginResult
import com.obrodex.android.cloud.api.model.MfaType
import com.obrodex.android.cloud.model.LoginResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Handles sign-in, multi-factor verification and organization selection for the cloud account.
 */
internal class AuthenticationManager(private val context: Context) {

    /** Coroutine particulars... */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * MFA verification features
     */
    private val _mfaVerificationProgressState = MutableLiveData<MfaVerificationProgressState>()
    val mfaVerificationProgressState: LiveData<MfaVerificationProgressState> = _mfaVerificationProgressState

    /** MFA session values */
    private var mfaVerifyState: MfaVerifyState = MfaVerifyState.none
    private var mfaToken: String = ""
    private var mfaChallengeId: String = ""

    /** Authentication values */
    var authenticationState = AuthenticationState.Init
        private set
    var loginResult: LoginResult = LoginResult.Success
        private set
    var organizations: List<Organization> = emptyList()
        private set
    var organizationProfile: Organization? = null
        private set
    /**
     * True only in the Login state; WaitForLogin and the MFA step count as not authenticated.
     */
    val isAuthenticated: Boolean
        get() = authenticationState == AuthenticationState.Login
    var userInfo: User? = null
        private set

    private val oauthSession: OAuthSession = cloudApi.oauthSession

    private val _authenticationStateFlow: MutableStateFlow<AuthenticationState> =
        MutableStateFlow(AuthenticationState.Init)
    val authenticationStateFlow: StateFlow<AuthenticationState> = _authenticationStateFlow

    private val _oauthLoginContractSignal: MutableStateFlow<Pair<Boolean,Boolean>?> = MutableStateFlow(null)
    val oauthLoginContractSignal: StateFlow<Pair<Boolean, Boolean>?> = _oauthLoginContractSignal

    private fun updateMfaVerificationProgress(state: MfaVerificationProgressState) {
        // postValue is safe from the IO dispatcher, but several posts before the main thread runs
        // may collapse, so observers may see only the last state.
        _mfaVerificationProgressState.postValue(state)
    }

    private fun updateAuthenticationState(authenticationState: AuthenticationState) {
        this.authenticationState = authenticationState
        // StateFlow skips a value equal to the current one, so setting the same state twice emits
        // once.
        _authenticationStateFlow.value = authenticationState
    }

    init {
        updateAuthenticationState(AuthenticationState.Init)
    }

    private suspend fun onAuthenticationSuccess() {
        resetMfaState()
        populateUserInfo()
        organizations = emptyList()
        downloadUserInfo()
        // Login is published only after the user download, so collectors reacting to it can read
        // the new userInfo.
        updateAuthenticationState(AuthenticationState.Login)
    }

    /**
     * Reset the MFA state to initial state
     */
    private fun resetMfaState() {
        updateMfaVerificationProgress(MfaVerificationProgressState.none)
        mfaVerifyState = MfaVerifyState.none
        mfaChallengeId = ""
        mfaToken = ""
    }

    /**
     * Private methods for supplemental information required after login
     */
    private suspend fun downloadUserInfo() {
        userInfo = cloudApi.user()
    }

    private fun populateUserInfo(){
        cloudManager.updateUserInfo(userInfo)
    }

    private suspend fun selectOrganizationProfile(id: String, selectProxy: Boolean) {
        // Selecting the already selected id does nothing, including no default-selection call.
        if (organizationProfile?.id != id) {
            // An id not in organizations leaves the profile null.
            organizationProfile = organizations.find { it.id == id }
            if (selectProxy) cloudManager.defaultOrganizationSelection(id)
        }
    }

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
        // Each path reports onInitializeFinished exactly once: false when there is no stored token
        // or it fails to initialize, true otherwise.
        scope.launch {
            if (!cloudApi.hasStoredToken()) {
                cloudManager.onInitializeFinished(false)
                return@launch
            } else if (!cloudApi.initializeToken()) {
                cloudManager.onInitializeFinished(false)
                return@launch
            } else {
                populateUserInfo()
                organizations = emptyList()
                loginResult = LoginResult.Success
                // Here Login is published before the user download, so collectors reacting to it
                // may still read the earlier userInfo.
                updateAuthenticationState(AuthenticationState.Login)
                downloadUserInfo()
                val orgId = cloudApi.getOrganizationId()
                selectOrganizationProfile(orgId, selectProxy = false)
            }
            cloudManager.onInitializeFinished(true)
        }
    }

    /**
     * Logs in the user with the provided email and password.
     */
    fun login(email:String, password:String) {
        scope.launch {
            // The offline check runs first, so an offline device reports NetworkOffline even with
            // empty credentials.
            if (!networkMonitor.isOnline) {
                loginResult = LoginResult.NetworkOffline
                updateAuthenticationState(AuthenticationState.Error)
                return@launch
            } else if (email.isEmpty() || password.isEmpty()) {
                loginResult = LoginResult.InvalidCredentialsError
                updateAuthenticationState(AuthenticationState.Error)
                return@launch
            } else {
                updateAuthenticationState(AuthenticationState.WaitForLogin)
                // Clears any earlier challenge so a new login never reuses an old token or
                // challenge id.
                resetMfaState()
                loginResult = LoginResult.fromApi( cloudApi.login(email, password) )
                when {
                    loginResult == LoginResult.Success -> {
                        onAuthenticationSuccess()
                        return@launch
                    }
                    // Result that asks for a second authentication factor
                    loginResult.ordinal == 6 -> {
                        val hasMfaAuthenticators = cloudApi.getMfaAuthenticators()
                        when {
                            !hasMfaAuthenticators -> {
                                loginResult = LoginResult.MultiFactorAuthError
                                updateAuthenticationState(AuthenticationState.Error)
                            }
                            !cloudApi.requestParams.containsKey(MfaType.OTP) -> {
                                loginResult = LoginResult.MultiFactorAuthError
                                updateAuthenticationState(AuthenticationState.Error)
                            }
                            // On success mfaToken holds the email, which later OTP verification
                            // sends as the token argument.
                            cloudApi.mfaChallengeUser( MfaType.OTP ) != null -> {
                                updateAuthenticationState(AuthenticationState.None)
                                val selectedMfaType = MfaType.None
                                mfaToken = email
                                mfaVerifyState = when (cloudApi.requestParams.containsKey(MfaType.Email)) {
                                    true -> MfaVerifyState.verifyOTP
                                    else -> MfaVerifyState.verifyOTP
                                }
                                cloudManager.updateMfaVerifyState( mfaVerifyState )
                                cloudManager.refreshMfaState()
                            }
                            else -> {
                                loginResult = LoginResult.MultiFactorAuthError
                                updateAuthenticationState(AuthenticationState.Error)
                            }
                        }
                    }
                    else -> {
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
        scope.launch {
            cloudApi.logout()
            updateAuthenticationState(AuthenticationState.Logout)
            userInfo = null
            cloudManager.updateUserInfo(null)
            organizations = emptyList()
            // Organizations was just emptied, so the lookup finds nothing and the profile becomes
            // null; no default selection is sent.
            selectOrganizationProfile("", false)
        }
    }

    /**
     * To request to send a verification email.
     */
    fun mfaChallengeUser( selectedMfaType: MfaType ) {
        scope.launch {
            updateMfaVerificationProgress(MfaVerificationProgressState.progress)
            val mfaChallengeIdTmp = cloudApi.mfaChallengeUser(selectedMfaType)
            if (mfaChallengeIdTmp == null) {
                loginResult = LoginResult.MultiFactorAuthError
                updateMfaVerificationProgress(MfaVerificationProgressState.error)
            } else {
                mfaChallengeId = mfaChallengeIdTmp
                // An email challenge needs a non-empty id for verification; an OTP challenge
                // accepts an empty one.
                if (selectedMfaType == MfaType.Email && mfaChallengeId.isEmpty()) {
                    loginResult = LoginResult.MultiFactorAuthError
                    updateMfaVerificationProgress(MfaVerificationProgressState.error)
                } else {
                    updateMfaVerificationProgress(MfaVerificationProgressState.none)
                    mfaVerifyState = when (selectedMfaType) {
                        MfaType.OTP -> MfaVerifyState.verifyOTP
                        else -> MfaVerifyState.verifyEmail
                    }
                    cloudManager.updateMfaVerifyState(mfaVerifyState)
                }
            }
        }
    }

    /**
     * Verify user entered OTP with the OTP received on email
     */
    fun generateAccessTokenForOTP(userOtp: String) {
        scope.launch {
            updateMfaVerificationProgress(MfaVerificationProgressState.progress)
            // With no challenge started, no request is made and the result is InternalError.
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
                ApiLoginResult.NetworkError -> {
                    // A network error drops the MFA session so the user starts the challenge
                    // again; other failures keep it so the code can be re-entered.
                    resetMfaState()
                    cloudManager.refreshMfaState()
                    updateMfaVerificationProgress(MfaVerificationProgressState.error)
                }
                else -> updateMfaVerificationProgress(MfaVerificationProgressState.error)
            }
        }
    }

    fun selectOrganization(id: String) {
        scope.launch {
            selectOrganizationProfile(id, true)
        }
    }

    private fun authCodeReceivedCallback(authCode: String) {
        scope.launch {
            val redirectUri = "http://127.0.0.1:${oauthSession.port}/token_response"
            generateAccessTokenForAuthCode(authCode, redirectUri)
        }
    }
}
