package com.obrodex.android.cloud.model

import com.obrodex.android.cloud.api.model.MfaType
import com.obrodex.android.cloud.manager.AuthenticationManager
import com.obrodex.android.cloud.manager.CloudManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AuthenticationModel(
    val manager: CloudManager,
    private val scope: CoroutineScope
) {

    /**
     * With no replay, a state emitted while nothing collects is dropped, and emit suspends until
     * current collectors take it.
     */
    val events = MutableSharedFlow<AuthenticationManager.AuthenticationState>()

    val busy = MutableStateFlow(false)

    fun logout() {
        scope.launch {
            logoutAction()
        }
    }

    /**
     * Suspending variant for callers that must wait until logout finishes; logout() only launches
     * it and returns.
     */
    suspend fun logoutAction() {
        manager.logout()
    }

    fun login(email: String, password: String) {
        scope.launch {
            manager.authManager.login(email, password)
        }
    }

    fun onAuthenticationStateChanged(authState: AuthenticationManager.AuthenticationState) {
        scope.launch {
            events.emit(authState)
        }
    }

    fun selectProfile(id: String) {
        scope.launch {
            // Uploads are cancelled first, so none still runs when the organization changes.
            manager.uploadManager.cancelAllUploads()
            manager.authManager.selectOrganization(id)
        }
    }

    fun login(otp: String) {
        scope.launch {
            manager.authManager.enterToken(otp)
        }
    }

    fun switchMfaMethod() {
        scope.launch {
            val authManager = manager.authManager
            val cloudManager = authManager.cloudManager
            // Toggle between OTP and e-mail verification; switching to e-mail requests a new token
            when (authManager.mfaVerifyState) {
                AuthenticationManager.MfaVerifyState.verifyOTP -> {
                    // The local state is set before the cloud manager is told, so both agree
                    // before the new token is requested.
                    authManager.mfaVerifyState = AuthenticationManager.MfaVerifyState.verifyEmail
                    cloudManager.updateMfaVerifyState(AuthenticationManager.MfaVerifyState.verifyEmail)
                    authManager.requestMfa(MfaType.Email)
                }
                AuthenticationManager.MfaVerifyState.verifyEmail -> {
                    authManager.mfaVerifyState = AuthenticationManager.MfaVerifyState.verifyOTP
                    cloudManager.updateMfaVerifyState(AuthenticationManager.MfaVerifyState.verifyOTP)
                }
            }
        }
    }

    fun resendTokenByEmail() {
        scope.launch {
            val authManager = manager.authManager
            val type = AuthenticationManager.MfaRequestType.Email
            // The type is fixed to Email here, so only the Email branch runs and this always
            // requests an e-mail token.
            when (type) {
                AuthenticationManager.MfaRequestType.OTP -> authManager.requestMfa(MfaType.OTP)
                AuthenticationManager.MfaRequestType.Email -> authManager.requestMfa(MfaType.Email)
                AuthenticationManager.MfaRequestType.None -> authManager.requestMfa(MfaType.None)
            }
        }
    }

    fun resetMfaVerificationProgressState() {
        scope.launch {
            manager.authManager.updateMfaVerificationProgressState(
                AuthenticationManager.MfaVerificationProgressState.none
            )
        }
    }

    fun clearMfaData() {
        scope.launch {
            manager.authManager.cancelMfaRequest()
            // Cleared only after the request is cancelled.
            busy.value = false
        }
    }

    fun eraseCloudData() {
        scope.launch {
            manager.eraseCloudData()
        }
    }

}
