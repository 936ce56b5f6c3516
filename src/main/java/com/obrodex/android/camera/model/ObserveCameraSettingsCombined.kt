/*
 * Runs the combined-settings handler for every emission from either the camera-info or ranges
 * flow, cancelling any still-running earlier call.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

suspend fun CoroutineScope.observeCameraSettingsCombined(cameraModel: CameraModel) {
    merge(cameraModel.cameraInfoFlow, cameraModel.rangesFlow)
        .collectLatest {
            cameraModel.onCameraSettingsCombined(it)
        }
}
