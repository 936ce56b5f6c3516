/*
 * Fires a focus-range property change event per emission, suspending the caller until the flow
 * ends or collection is cancelled.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.collectLatest

suspend fun observeFocusRangeFlow(cameraModel: CameraModel) {
    cameraModel.focusRangeFlow.collectLatest {
        firePropertyChangedEvent(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_RANGE)
    }
}
