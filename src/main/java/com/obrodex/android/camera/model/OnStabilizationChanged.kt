/*
 * Reports a stabilization mode change by firing a property-changed event for the stabilization
 * property ID.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.camera.ui.entity.StabilizationMode

suspend fun CameraModel.onStabilizationChanged(mode: StabilizationMode) {
    firePropertyChangedEvent(
        CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION
    )
}
