/*
 * Mirrors each cameraConnectedFlow value onto the isEnabled flag of both the camera and secondary
 * control states, replacing each value with a copy so the other fields are kept.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.startCollecting52() {
    cameraController.cameraConnectedFlow().collectLatest { cameraConnected ->
        cameraControlState.value = cameraControlState.value.copy(isEnabled = cameraConnected)
        secondaryControlState.value = secondaryControlState.value.copy(isEnabled = cameraConnected)
    }
}
