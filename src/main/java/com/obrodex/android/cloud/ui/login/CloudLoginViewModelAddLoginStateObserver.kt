package com.obrodex.android.cloud.ui.login

/**
 * collect returns only when loginState completes, so this call holds its coroutine until then;
 * every emitted state goes to LoginStateCollector.
 */
internal suspend fun CloudLoginViewModel.addLoginStateObserver() {
    cloudModel.loginState.collect(LoginStateCollector(this))
}
