package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes changes in frame rate range settings and triggers appropriate events.
 */
internal suspend fun observeFrameRateRange(cameraModel: CameraModel) {
    cameraModel.frameRateRangeFlow.collectLatest {
        // An empty range fires no event, so listeners never see the property change to empty.
        if (it.isNotEmpty()) {
            cameraModel.firePropertyChangedEvent(CameraControl.PropertyId.PROPERTY_ID_CAM_FRAME_RATE_RANGE)
        }
    }
}
