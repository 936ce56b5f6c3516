/*
 * Requests the white balance range property again each time the model's white balance range flow
 * emits, whatever the value.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeWhiteBalanceRange(cameraModel: CameraModel) {
    cameraModel.whiteBalanceRangeFlow.collectLatest {
        CameraPropertyRequester.requestProperty(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE_RANGE)
    }
}
