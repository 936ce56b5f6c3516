/*
 * Sets the isEnabled flag on the exposure and focus control states from each controlsAvailableFlow
 * value; the lambda's cameraConnected parameter holds that availability value.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.startCollecting53() {
    cameraController.controlsAvailableFlow().collectLatest { cameraConnected ->
        exposureControlState.value = exposureControlState.value.copy(isEnabled = cameraConnected)
        focusControlState.value = focusControlState.value.copy(isEnabled = cameraConnected)
    }
}
