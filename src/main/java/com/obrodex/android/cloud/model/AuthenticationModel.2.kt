package com.obrodex.android.cloud.model

import com.obrodex.android.cloud.api.model.MfaType
import com.obrodex.android.cloud.manager.AuthenticationManager.AuthenticationState
import com.obrodex.android.cloud.manager.AuthenticationManager.MfaRequestType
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

import unnamed.AccountInfo
import unnamed.AuthenticationListener
import unnamed.AvatarImages
import unnamed.CloudUser
import unnamed.DeviceSupportChecker

/**
 * Adapts the auth manager's listener callbacks into flows for the UI. Account data is re-read from
 * manager.authManager on each refresh rather than kept up to date here.
 */
class AuthenticationModel(
    private val manager: CloudManager,
    private val scope: CoroutineScope,
    private val preferences: DeviceSupportChecker
) : AuthenticationListener {

    /**
     * This flow has no replay, so a collector only sees states emitted after it subscribes. emit
     * suspends, which is why onAuthenticationStateChanged launches it.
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

    private val mfaRequestEvents = MutableSharedFlow<Boolean>()
    val mfaRequests = mfaRequestEvents.asSharedFlow()

    private val mfaVerifyState = MutableStateFlow<MfaVerifyState?>(null)
    val mfaVerifyStateFlow = mfaVerifyState.asStateFlow()

    val mfaVerificationProgress = MutableStateFlow<MfaVerificationProgressState?>(null)
    val mfaVerificationProgressFlow: StateFlow<MfaVerificationProgressState?> =
        mfaVerificationProgress.asStateFlow()

    private val loginResult = MutableStateFlow<CloudUser?>(null)
    val loginResultFlow = loginResult.asStateFlow()

    /**
     * Returns null when no organization's id equals organizationId. The avatar is scaled to 200,
     * the same as in refreshAccounts, so both produce matching entries.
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
            AvatarImages.scale(200, account.image)
        )
    }

    /**
     * The selected account is looked up again in the current organization list, so it never refers
     * to an organization missing from accounts.
     */
    fun refreshAccounts() {
        isLoggingOut.value = manager.authManager.isLoggingOut

        accounts.value = manager.authManager.organizations.map {
            AccountInfo(
                it.id,
                it.name,
                AvatarImages.scale(200, it.image),
            )
        }

        selectedAccount.value = getAccount(manager.authManager.selectedOrganizationId)
    }

    override fun onMfaRequired() {
        refreshAccounts()
        // true marks the start of an MFA prompt. onProfileSelected and logoutAction send false.
        mfaRequestEvents.tryEmit(true)
    }

    override fun onMfaVerifyStateChanged(state: MfaVerifyState) {
        mfaVerifyState.value = state
    }

    override fun onMfaVerificationProgressChanged(state: MfaVerificationProgressState) {
        mfaVerificationProgress.value = state
    }

    override fun onLoginCompleted(success: Boolean) {
        refreshAccounts()

        saveLoginState(success)
    }

    override fun onLoginError(error: CloudUser) {
        loginResult.value = error

        refreshAccounts()
    }

    override fun onAuthenticationStarted() {
        busyState.value = true
    }

    /**
     * The event is emitted asynchronously, but the stored login flag and busy state change before
     * this returns. Only Login and Logout clear the busy flag that onAuthenticationStarted set;
     * other states leave it on.
     */
    override fun onAuthenticationStateChanged(state: AuthenticationState) {
        scope.launch {
            authenticationStates.emit(state)
        }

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
        // This writes to the shared DeviceSupportChecker, so every holder of that object sees the
        // new login state.
        preferences.isLoggedIn.value = isLogin
    }

    override fun onProfileSelected(
        organizationId: String
    ) {
        selectedAccount.value = getAccount(organizationId)
        mfaRequestEvents.tryEmit(false)
    }

    fun loginWithPassword(organizationId: String, password: String) {
        scope.launch {
            manager.authManager.loginWithPassword(organizationId, password)
        }
    }

    fun loginWithToken(token: String) {
        scope.launch {
            manager.authManager.loginWithToken(token)
        }
    }

    fun logout() {
        scope.launch {
            logoutAction()
        }
    }

    fun selectProfile(organizationId: String) {
        // The call is skipped when this organization is already selected.
        if (organizationId != manager.authManager.selectedOrganizationId) {
            scope.launch {
                manager.authManager.selectProfile(organizationId)
            }
        }
    }

    fun switchMfaMethod() {
        scope.launch {
            manager.authManager.switchMfaMethod()
        }
    }

    fun resendTokenByEmail() {
        scope.launch {
            manager.authManager.resendTokenByEmail()
        }
    }

    // The name is always looked up for the e-mail authenticator.
    fun getMfaMethodName(): String =
        when (MfaRequestType.Email) {
            MfaRequestType.OTP -> MfaType.OTP
            MfaRequestType.Email -> MfaType.Email
            MfaRequestType.None -> MfaType.None
        }
            .let {
                // Returns an empty string when no authenticator is registered for the type.
                manager.authManager.cloudApi
                    .mfaAuthenticators[it]
                    ?.name
                    .orEmpty()
            }

    fun resetMfaVerificationProgressState() {
        scope.launch {
            manager.authManager.resetMfaVerificationProgressState()
        }
    }

    fun clearMfaData() {
        scope.launch {
            manager.authManager.clearMfaData()
        }
    }

    /**
     * Local state is cleared only after authManager.logout() returns. If that call throws, the
     * accounts and selection stay as they were.
     */
    suspend fun logoutAction() {
        manager.authManager.logout()

        mfaRequestEvents.emit(false)

        selectedAccount.value = null
        accounts.value = emptyList()
        isLoggingOut.value = false
    }

    /**
     * Unlike logoutAction, this leaves the accounts, the selection and the MFA events untouched.
     */
    fun eraseCloudData() {
        scope.launch {
            manager.authManager.logout()
        }
    }
}
