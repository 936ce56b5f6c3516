/*
 * Passes a white balance preset to the camera model unchanged.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.utils.entity.WhiteBalancePreset

internal suspend fun RemoteControllerCameraModel.applyWhiteBalancePreset(preset: WhiteBalancePreset) {
    cameraModel.setWhiteBalancePreset(preset)
}
