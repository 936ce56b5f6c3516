package com.obrodex.android.cloud.ui.login

/**
 * Suspends for as long as profiles keeps emitting; each value goes to ViewModelCollector with 1.
 */
internal suspend fun CloudLoginViewModel.addProfilesObserver() {
    cloudModel.profiles.collect(ViewModelCollector(this, 1))
}
