/*
 * Re-announces the camera orientation property on every emission of the settings state flow.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeCamOrientation(cameraModel: CameraModel) {
    cameraModel.settingsState.valueFlow.collectLatest {
        // Cancelled and restarted if a newer state arrives first.
        firePropertyChangedEvent(
            cameraModel = cameraModel, CameraControl.PropertyId.PROPERTY_ID_CAM_ORIENTATION
        )
    }
}
