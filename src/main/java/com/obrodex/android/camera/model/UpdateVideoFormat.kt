package com.obrodex.android.camera.model

import android.util.Size

/* Convenience function. Updates fps and resolution only where they
*  differ from the current settings of [CameraModel]
*/
suspend fun updateVideoFormat(
    newFps: Float,
    cameraModel: CameraModel,
    newRes: Size
) {
    // An equal value skips the call entirely.
    if (newFps != cameraModel.settings.fps.flow.value) {
        cameraModel.setFrameRate(newFps)
    }
    if (newRes != cameraModel.settings.resolution.flow.value) cameraModel.settings.setResolution(
        newRes
    )
}
