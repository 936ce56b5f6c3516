/*
 * Starts collecting the view model's error flow with collector code 1.
 */
package com.obrodex.android.cloud.ui.logout

private suspend fun CloudLogoutViewModel.collectErrors() {
    state.errors.collect(LogoutFlowCollector(this, 1))
}
