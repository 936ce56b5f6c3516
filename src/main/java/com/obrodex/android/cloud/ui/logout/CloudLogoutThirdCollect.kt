/*
 * Starts collecting the view model's finished flow with collector code 2.
 */
package com.obrodex.android.cloud.ui.logout

private suspend fun CloudLogoutViewModel.collectFinished() {
    state.finished.collect(LogoutFlowCollector(this, 2))
}
