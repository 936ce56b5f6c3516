/*
 * Turns authentication callbacks from the cloud manager into coroutine flows that UI code
 * observes, and forwards UI actions (password or token login, organization switch, MFA method
 * switch, logout) to the auth manager on the given scope. The init block adds this object to the
 * manager's listener list, so state, MFA and user-info callbacks arrive here. The account list and
 * the selected account are rebuilt from the auth manager's organizations by refreshAccounts, which
 * login completion, login errors and MFA requests call. Each authentication state is re-emitted on
 * two shared flows and also drives the busy flag and the logged-in flag held in appState.
 */
package com.obrodex.android.cloud.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.obrodex.android.cloud.api.model.ApiUserInfo
import com.obrodex.android.cloud.api.model.MfaType
import com.obrodex.android.cloud.manager.AuthListener
import com.obrodex.android.cloud.manager.AuthenticationManager
import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState
import com.obrodex.android.cloud.manager.AuthenticationManager.MfaVerificationProgressState
import com.obrodex.android.cloud.manager.AuthenticationManager.MfaVerifyState
import com.obrodex.android.cloud.manager.CloudManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import com.obrodex.android.utils.AppState
import unnamed.DeviceSupportChecker
import unnamed.UserInfo

class AuthenticationModel(
    val manager: CloudManager,
    private val scope: CoroutineScope,
    private val appState: DeviceSupportChecker
) : AuthListener {

    /**
     * Receives every authentication state, right after authenticationStates and in the same
     * coroutine; unlike that flow it is exposed as mutable.
     */
    val events = MutableSharedFlow<AuthenticationManager.AuthenticationState>()

    /**
     * Within this class busy is only written by clearMfaData, which sets it to false.
     */
    val busy = MutableStateFlow(false)

    /**
     * A shared flow with no replay: a collector that subscribes late misses earlier states, and
     * emit suspends until current collectors take the value.
     */
    private val authenticationStates = MutableSharedFlow<AuthenticationState>()
    val authenticationStateEvents = authenticationStates.asSharedFlow()

    private val busyState = MutableStateFlow(false)
    val busyStateFlow = busyState.asStateFlow()

    private val accounts = MutableStateFlow(listOf<AccountInfo>())
    val accountsFlow = accounts.asStateFlow()

    private val selectedAccount = MutableStateFlow<AccountInfo?>(null)
    val selectedAccountFlow = selectedAccount.asStateFlow()

    private val isLoggingOut = MutableStateFlow(false)
    val isLoggingOutFlow = isLoggingOut.asStateFlow()

    /**
     * Carries true when MFA is requested, and false after a profile is selected or after logout.
     */
    private val mfaRequestEvents = MutableSharedFlow<Boolean>()
    val mfaRequests = mfaRequestEvents.asSharedFlow()

    private val mfaVerifyState = MutableStateFlow<MfaVerifyState?>(null)
    val mfaVerifyStateFlow = mfaVerifyState.asStateFlow()

    val mfaVerificationProgress = MutableStateFlow<MfaVerificationProgressState?>(null)
    val mfaVerificationProgressFlow: StateFlow<MfaVerificationProgressState?> =
        mfaVerificationProgress.asStateFlow()

    /** The cloud environment (production, pre-production, development, test) the app signs in to. */
    val cloudEnvironment: StateFlow<AppState.CloudEnvironment> get() = appState.cloudEnvironment

    /** Signs the user out (the logout panel's sign-out button). */
    fun signOut() = logout()

    /** The signed-in user as the cloud API holds it; null while no user is signed in. */
    val user = MutableStateFlow<ApiUserInfo?>(null)

    /** The signed-in user's photo (JPEG bytes), or null when none. */
    val profileImage = MutableStateFlow<ByteArray?>(null)

    /**
     * The user is read from the cloud API, not from the argument, which only decides null versus
     * present; an empty photo array is stored as null.
     */
    override fun onUserInfoUpdated(userInfo: UserInfo?) {
        user.value = if (userInfo == null) null else manager.authManager.cloudApi.userInfo
        profileImage.value = userInfo?.photo?.takeIf { it.isNotEmpty() }
    }

    private val loginResult = MutableStateFlow<LoginResult?>(null)
    val loginResultFlow = loginResult.asStateFlow()

    /**
     * Looks the id up among the auth manager's organizations; an id with no match, such as null
     * when no organization has a null id, gives null.
     */
    fun getAccount(
        organizationId: String?
    ): AccountInfo? {
        val account = manager.authManager.organizations.find {
            it.id == organizationId
        } ?: return null

        return AccountInfo(
            account.id,
            account.name,
            scaleAvatar(200, account.logoJpegData)
        )
    }

    fun refreshAccounts() {
        // True only while the manager's state is WaitForLogout; logoutAction sets it back to
        // false.
        isLoggingOut.value = manager.authManager.authenticationState == AuthenticationState.WaitForLogout

        // Each refresh decodes and rescales every organization logo again, so three organizations
        // mean three decodes.
        accounts.value = manager.authManager.organizations.map {
            AccountInfo(
                it.id,
                it.name,
                scaleAvatar(200, it.logoJpegData),
            )
        }

        selectedAccount.value = getAccount(manager.authManager.selectedOrganizationId)
    }

    fun onMfaRequired() {
        // Refreshes first so the account list is current before collectors see the true request.
        refreshAccounts()
        scope.launch {
            mfaRequestEvents.emit(true)
        }
    }

    override fun onMfaVerifyStateChanged(state: MfaVerifyState) {
        mfaVerifyState.value = state
    }

    override fun onMfaVerificationProgress(state: MfaVerificationProgressState) {
        mfaVerificationProgress.value = state
    }

    fun onLoginCompleted(success: Boolean) {
        // A failed completion (success false) also stores the logged-in flag as false.
        refreshAccounts()

        saveLoginState(success)
    }

    fun onLoginError(error: LoginResult) {
        // The error is stored before the refresh so observers of loginResultFlow get it even if
        // the account rebuild is slow.
        loginResult.value = error

        refreshAccounts()
    }

    fun onAuthenticationStarted() {
        busyState.value = true
    }

    override fun onAuthenticationStateChanged(state: AuthenticationState) {
        // Emission runs later in its own coroutine, so the error handling and busy updates below
        // can happen before collectors see this state.
        scope.launch {
            authenticationStates.emit(state)
            events.emit(state)
        }

        // A failed login is reported with the manager's login result.
        if (state == AuthenticationState.Error) {
            // After this, Error falls into the else branch below, so busyState keeps whatever
            // value it had.
            onLoginError(manager.authManager.loginResult)
        }

        // Only Logout and Login clear busyState and write the logged-in flag; all other states
        // leave both alone.
        when (state) {
            AuthenticationState.Logout -> {
                saveLoginState(false)

                busyState.value = false
            }

            AuthenticationState.Login -> {
                saveLoginState(true)

                busyState.value = false
            }

            else -> {}
        }
    }

    fun saveLoginState(
        isLogin: Boolean
    ) {
        appState.isLoggedIn.value = isLogin
    }

    /**
     * An organization change reported by the manager goes through the same path as a user
     * selecting a profile.
     */
    override fun onOrganizationChanged(orgId: String) = onProfileSelected(orgId)

    fun onProfileSelected(
        organizationId: String
    ) {
        selectedAccount.value = getAccount(organizationId)
        mfaRequestEvents.tryEmit(false)
    }

    fun loginWithPassword(organizationId: String, password: String) {
        scope.launch {
            // Marks the model busy before the login call; the other login functions below do not
            // set busyState.
            onAuthenticationStarted()
            manager.authManager.login(organizationId, password)
        }
    }

    fun loginWithToken(token: String) {
        scope.launch {
            // Does the same as login(otp): both pass the string to generateAccessTokenForOTP.
            manager.authManager.generateAccessTokenForOTP(token)
        }
    }

    fun login(email: String, password: String) {
        scope.launch {
            manager.authManager.login(email, password)
        }
    }

    fun login(otp: String) {
        scope.launch {
            manager.authManager.generateAccessTokenForOTP(otp)
        }
    }

    fun logout() {
        scope.launch {
            logoutAction()
        }
    }

    fun selectProfile(organizationId: String) {
        // Selecting the current organization again does nothing; the selected account here is not
        // set directly but updated when onOrganizationChanged arrives.
        if (organizationId != manager.authManager.selectedOrganizationId) {
            scope.launch {
                // Uploads are cancelled before the organization is switched.
                manager.uploadManager.cancelAllUploads()
                manager.authManager.selectOrganization(organizationId)
            }
        }
    }

    fun switchMfaMethod() {
        scope.launch {
            val authManager = manager.authManager
            val cloudManager = authManager.cloudManager
            // Toggle between OTP and e-mail verification; switching to e-mail requests a new token
            when (authManager.mfaVerifyState) {
                // Moving from OTP to e-mail sets the state, notifies through the cloud manager and
                // then requests an e-mail challenge; moving back to OTP requests nothing, and any
                // other state is left as it is.
                AuthenticationManager.MfaVerifyState.verifyOTP -> {
                    authManager.mfaVerifyState = AuthenticationManager.MfaVerifyState.verifyEmail
                    cloudManager.onMfaVerifyStateChanged(AuthenticationManager.MfaVerifyState.verifyEmail)
                    authManager.mfaChallengeUser(MfaType.Email)
                }
                AuthenticationManager.MfaVerifyState.verifyEmail -> {
                    authManager.mfaVerifyState = AuthenticationManager.MfaVerifyState.verifyOTP
                    cloudManager.onMfaVerifyStateChanged(AuthenticationManager.MfaVerifyState.verifyOTP)
                }
                else -> {}
            }
        }
    }

    fun resendTokenByEmail() {
        scope.launch {
            val authManager = manager.authManager
            val type = AuthenticationManager.MfaRequestType.Email
            // The type is fixed to Email, so only the Email branch runs.
            when (type) {
                AuthenticationManager.MfaRequestType.OTP -> authManager.mfaChallengeUser(MfaType.OTP)
                AuthenticationManager.MfaRequestType.Email -> authManager.mfaChallengeUser(MfaType.Email)
                AuthenticationManager.MfaRequestType.None -> authManager.mfaChallengeUser(MfaType.None)
            }
        }
    }

    // The name is always looked up for the e-mail authenticator.
    fun getMfaMethodName(): String =
        MfaType.Email
            .let {
                // Gives an empty string when the API has no authenticator stored for e-mail.
                manager.authManager.cloudApi
                    .mfaAuthenticators[it]
                    ?.name
                    .orEmpty()
            }

    fun resetMfaVerificationProgressState() {
        scope.launch {
            // The reset goes through the auth manager rather than writing the flow directly.
            manager.authManager.updateMfaVerificationProgress(
                AuthenticationManager.MfaVerificationProgressState.none
            )
        }
    }

    fun clearMfaData() {
        scope.launch {
            // The busy flag is cleared only after the manager's MFA state has been reset.
            manager.authManager.resetMfaState()
            busy.value = false
        }
    }

    suspend fun logoutAction() {
        // The manager's logout finishes before any local state is cleared; the false emit then
        // suspends until current collectors take it.
        manager.authManager.logout()

        mfaRequestEvents.emit(false)

        // Clearing selection and accounts after the emit leaves collectors of mfaRequests acting
        // before the lists empty.
        selectedAccount.value = null
        accounts.value = emptyList()
        isLoggingOut.value = false
    }

    fun eraseCloudData() {
        scope.launch {
            // Only logs out through the manager; unlike logoutAction it leaves the local accounts,
            // selection and MFA flows as they are.
            manager.authManager.logout()
        }
    }

    /**
     * This block comes after all property declarations, so every flow exists before the model can
     * receive a callback.
     */
    init {
        // The cloud manager passes the auth manager's callbacks (state, MFA, user info) to its
        // listeners; this model is one of them from the start.
        manager.listenersLock.lock()
        manager.listeners.add(this)
        manager.listenersLock.unlock()
    }

    /** The logo decoded and scaled to size x size pixels, or null when there is none. */
    private fun scaleAvatar(size: Int, jpegData: ByteArray): Bitmap? {
        // An empty array, or bytes BitmapFactory cannot decode, give null.
        if (jpegData.isEmpty()) return null
        val bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.size) ?: return null
        // Scaling ignores aspect ratio: a 640x480 logo becomes 200x200 when size is 200.
        return Bitmap.createScaledBitmap(bitmap, size, size, true)
    }
}
