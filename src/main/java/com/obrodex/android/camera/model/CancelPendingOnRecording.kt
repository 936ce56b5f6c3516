/*
 * Cancels pending camera manager work on each recording flag update, true or false.
 */
package com.obrodex.android.camera.model

internal suspend fun CameraModel.cancelPendingOnRecording(recording: Boolean) {
    cameraManager.cancelPending()
}
