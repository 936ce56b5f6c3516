/*
 * Stores a newly chosen color space profile in the camera manager's state, then cancels its
 * pending work.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.ColorSpaceProfile

internal fun CameraModel.applyColorSpaceProfile(prof: ColorSpaceProfile) {
    cameraManager.colorSpaceState.value = prof
    cameraManager.cancelPending()
}
