/*
 * Reports a change in auto-exposure priority by firing the model's property-changed event for the
 * auto-exposure preference property ID.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

import com.obrodex.android.utils.entity.AutoExposurePriority

object AutoExposurePreferenceObserver {

    suspend fun execute(model: CameraModel, priority: AutoExposurePriority) {
        model.firePropertyChangedEvent(CameraControl.PropertyId.PROPERTY_ID_CAM_AUTO_EXPOSURE_PREFERENCE)
    }
}
