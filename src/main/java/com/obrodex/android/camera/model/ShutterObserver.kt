/*
 * Fires the model's property-changed event for the shutter property ID each time a shutter value
 * arrives.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

object ShutterObserver {

    suspend fun execute(model: CameraModel, shutter: Float) {
        model.firePropertyChangedEvent(CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER)
    }

}
