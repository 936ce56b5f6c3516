/*
 * Waits 450 ms, then resets the login and returns the screen to the login step.
 */
package com.obrodex.android.cloud.ui.login

import kotlinx.coroutines.delay

internal suspend fun CloudLoginViewModel.stopAfterDelay() {
    delay(450L)
    resetLogin()
    loginPhase.value = LoginPhase.Login
}
