/*
 * Re-requests the camera's tint property from the model each time its tint flow emits, ignoring
 * the emitted value.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeTint(cameraModel: CameraModel) {
    cameraModel.tintFlow.collectLatest {
        CameraPropertyRequester.requestProperty(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_TINT)
    }
}
