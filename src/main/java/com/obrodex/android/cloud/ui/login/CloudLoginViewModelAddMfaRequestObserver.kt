package com.obrodex.android.cloud.ui.login

/**
 * Suspends for as long as mfaRequests keeps emitting; each request goes to ViewModelCollector with
 * 0.
 */
internal suspend fun CloudLoginViewModel.addMfaRequestObserver() {
    cloudModel.mfaRequests.collect(ViewModelCollector(this, 0))
}
