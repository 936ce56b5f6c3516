/*
 * Passes each recording value from cameraController to updateToggle with recordingState;
 * collectLatest drops a handler that is still running.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest
import util.updateToggle

internal suspend fun CameraScreenViewModel.startCollecting5() {
    cameraController.recordingFlow().collectLatest { updateToggle(it, recordingState, null) }
}
