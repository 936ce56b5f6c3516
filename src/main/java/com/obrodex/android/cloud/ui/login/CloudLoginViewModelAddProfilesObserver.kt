package com.obrodex.android.cloud.ui.login

/**
 * Suspends for as long as profiles keeps emitting; once logged in with more than one profile, the
 * screen moves to the profile selection.
 */
internal suspend fun CloudLoginViewModel.addProfilesObserver() {
    authenticationModel.accountsFlow.collect { profiles ->
        if (profiles.size > 1 && authenticationManager.isAuthenticated) {
            loginPhase.value = LoginPhase.SelectProfile
        }
    }
}
