/*
 * Re-announces the point-of-interest property for every event on the model's event flow, whatever
 * the event holds.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observePointOfInterest(cameraModel: CameraModel) {
    cameraModel.eventFlow.collectLatest {
        firePropertyChangedEvent(
            cameraModel = cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST
        )
    }
}
