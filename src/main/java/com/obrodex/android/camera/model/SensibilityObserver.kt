/*
 * Runs for each emission of either flow that SensibilityFlowObserver merges, and fires the model's
 * property-changed event for the sensibility ID.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

object SensibilityObserver {

    suspend fun execute(model: CameraModel, sensibility: Any) {
        model.firePropertyChangedEvent(CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY)
    }
}
