package com.obrodex.android.cloud.ui.logout

private suspend fun CloudLogoutViewModel.collectLoggedOut() {
    // Suspends until loggedOut completes, so this call never returns early.
    state.loggedOut.collect(LogoutFlowCollector(this, 0))
}
