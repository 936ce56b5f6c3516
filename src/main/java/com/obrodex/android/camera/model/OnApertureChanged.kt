/*
 * Reports an aperture change by firing a property-changed event for the aperture property ID.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

suspend fun CameraModel.onApertureChanged(value: Float) {
    firePropertyChangedEvent(
        CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE
    )
}
