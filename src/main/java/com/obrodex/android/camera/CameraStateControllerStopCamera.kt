/*
 * Tears down the session and then the device while tolerating failures. An abortCaptures error is
 * only logged, so close still runs. The finally block clears both references and sets the state to
 * CLOSED, even when closing fails.
 */
package com.obrodex.android.camera

import com.obrodex.android.camera.CameraStateController.CameraState

internal suspend fun CameraStateController.stopCameraBlock() {

    try {
        captureSession?.apply {
            try {
                //discard pending and in-progress captures
                abortCaptures()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }?.close()

        cameraDevice?.close()

    } catch (e: IllegalStateException) {
        e.printStackTrace()
    } finally {
        captureSession = null
        cameraDevice = null
        stateFlow.value = CameraState.CLOSED
    }

}
