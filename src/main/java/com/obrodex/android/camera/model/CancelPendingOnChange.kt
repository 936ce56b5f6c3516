/*
 * Cancels pending camera manager work; the same call runs whether the flag is true or false.
 */
package com.obrodex.android.camera.model

internal suspend fun CameraModel.cancelPendingOnChange(enabled: Boolean) {
    cameraManager.cancelPending()
}
