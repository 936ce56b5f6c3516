/*
 * Reports a flicker-free shutter change by firing a property-changed event for that property ID.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

suspend fun CameraModel.onFlickerFreeShutterChanged(value: Int) {
    firePropertyChangedEvent(
        CameraControl.PropertyId.PROPERTY_ID_FLICKER_FREE_SHUTTER
    )
}
