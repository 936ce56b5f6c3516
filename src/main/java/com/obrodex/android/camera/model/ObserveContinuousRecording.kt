package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes changes in continuous recording settings and triggers appropriate events.
 */
internal suspend fun observeContinuousRecording(cameraModel: CameraModel) {
    // The new value is not inspected; each emission only signals that the property changed.
    cameraModel.settingsManager.continuousRecordingFlow.collectLatest {
        cameraModel.firePropertyChangedEvent(CameraControl.PropertyId.PROPERTY_ID_CONTINUOUS_RECORDING)
    }
}
