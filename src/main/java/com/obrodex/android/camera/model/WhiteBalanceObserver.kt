/*
 * Re-requests the white balance property whenever the model's white balance flow emits.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until the flow completes or the caller is cancelled.
 */
internal suspend fun CoroutineScope.observeWhiteBalance(cameraModel: CameraModel) {
    cameraModel.whiteBalanceFlow.collectLatest {
        CameraPropertyRequester.requestProperty(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE)
    }
}
