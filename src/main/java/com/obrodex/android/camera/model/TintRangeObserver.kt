/*
 * Re-requests the tint range property on each emission of the model's tint range flow.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeTintRange(cameraModel: CameraModel) {
    // collectLatest cancels an unfinished request when a newer value arrives.
    cameraModel.tintRangeFlow.collectLatest {
        CameraPropertyRequester.requestProperty(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_TINT_RANGE)
    }
}
