/*
 * Requests the camera's white balance and tint properties in one suspending call.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.camera.ui.entity.WhiteBalanceState

internal suspend fun requestWhiteBalanceAndTint(
    cameraModel: CameraModel, @Suppress("unused") state: WhiteBalanceState
) {
    // Tint is requested only after the white balance request returns.
    CameraPropertyRequester.requestProperty(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE)
    CameraPropertyRequester.requestProperty(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_TINT)
}
