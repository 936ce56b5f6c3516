/*
 * Passes the sharpening on/off flag unchanged to the camera model's settings.
 */
package com.obrodex.android.camera.model

suspend fun setDetailSharpening(cameraModel: CameraModel, enabled: Boolean) {
    cameraModel.settings.setDetailSharpening(enabled)
}
