package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes remote camera availability and reports a change of the state property.
 */
internal suspend fun observeCameraState(cameraModel: CameraModel) {
    // Every emission fires the state event; the emitted value itself is never passed on.
    cameraModel.settingsManager.cameraStateFlow.collectLatest {
        cameraModel.firePropertyChangedEvent(CameraControl.PropertyId.PROPERTY_ID_STATE)
    }
}
