/*
 * Sets the focus-transition flag after 500 ms; cancelling during the wait leaves the flag
 * unchanged.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.delay

internal suspend fun RemoteControllerCameraModel.setFocusTransitionRunning(isRunning: Boolean) {
    delay(500)
    focusTransitionRunning = isRunning
}
