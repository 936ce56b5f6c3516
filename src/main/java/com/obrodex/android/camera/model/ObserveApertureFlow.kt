/*
 * Turns every aperture emission into an aperture-values property change event, ignoring the
 * emitted value itself.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.collectLatest

suspend fun observeApertureFlow(cameraModel: CameraModel) {
    cameraModel.apertureFlow.collectLatest {
        firePropertyChangedEvent(cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE_VALUES)
    }
}
