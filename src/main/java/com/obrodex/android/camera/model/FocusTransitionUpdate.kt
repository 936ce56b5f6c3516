/*
 * After a half-second delay, sets the camera model's focus-transition flag to the value given at
 * construction.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import kotlinx.coroutines.delay

internal class FocusTransitionUpdate(
    private val model: RemoteControllerCameraModel,
    private val isRunning: Boolean
) {

    suspend fun run() {
        delay(500)
        model.isFocusTransitioning = isRunning
    }

}
