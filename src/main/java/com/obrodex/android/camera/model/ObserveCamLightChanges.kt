package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

/**
 * Observes changes in camera light settings and triggers appropriate events.
 */
internal suspend fun observeCamLightChanges(cameraModel: CameraModel) {
    // A light change and a focus assist change both report the same cam light property.
    val flows =
        merge(cameraModel.camLightFlow, cameraModel.settingsManager.focusAssistFlow)
    flows.collectLatest {
        cameraModel.firePropertyChangedEvent(CameraControl.PropertyId.PROPERTY_ID_CAM_LIGHT)
    }
}
