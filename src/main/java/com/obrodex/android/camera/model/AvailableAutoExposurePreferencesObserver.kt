/*
 * Reports that the set of available auto-exposure priorities changed by firing the model's
 * property-changed event for the available-preferences property ID.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

import com.obrodex.android.utils.entity.AutoExposurePriority

object AvailableAutoExposurePreferencesObserver {

    suspend fun execute(model: CameraModel, priorities: List<AutoExposurePriority>) {
        model.firePropertyChangedEvent(CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_AUTO_EXPOSURE_PREFERENCES)
    }
}
