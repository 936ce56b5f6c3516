package com.obrodex.android.cloud.manager

import unnamed.UserInfo

/**
 * Listener of CloudManager for the account: start-up, sign-in state, user, organization and MFA
 * progress. Every method has an empty default, so a listener implements only what it needs.
 */
interface AuthListener {
    fun onInitialized() {}

    fun onCleared() {}

    fun onLoadingChanged(loading: Boolean) {}

    fun onAuthenticationStateChanged(state: AuthenticationManager.AuthenticationState) {}

    fun onUserInfoUpdated(userInfo: UserInfo?) {}

    fun onOrganizationChanged(orgId: String) {}

    fun onMfaVerificationProgress(state: AuthenticationManager.MfaVerificationProgressState) {}

    fun onMfaVerifyStateChanged(state: AuthenticationManager.MfaVerifyState) {}
}
