package com.obrodex.android.cloud.ui.login

/**
 * Suspends for as long as mfaRequests keeps emitting; each request moves the screen to the MFA
 * step.
 */
internal suspend fun CloudLoginViewModel.addMfaRequestObserver() {
    authenticationModel.mfaRequests.collect { loginPhase.value = LoginPhase.MfA }
}
