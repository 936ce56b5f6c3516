/*
 * Reacts to any camera-info or ranges update by firing property-changed events, in order, for the
 * active camera, the frame-rate range and the sensibility range.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

suspend fun CameraModel.onCameraSettingsCombined(value: Any?) {
    firePropertyChangedEvent(this, CameraControl.PropertyId.PROPERTY_ID_ACTIVE_CAM)
    firePropertyChangedEvent(
        this,
        CameraControl.PropertyId.PROPERTY_ID_CAM_FRAME_RATE_RANGE
    )
    firePropertyChangedEvent(
        this,
        CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY_RANGE
    )
}
