/*
 * Calls the recorder on a record tap only when capabilities are enabled and the UI state is
 * already recording.
 */
package com.obrodex.android.camera.ui

import camerastate.CameraUiState

internal fun CameraScreenViewModel.onRecordClicked() {
    val state = cameraUiState.value as CameraUiState
    if (capabilities.isEnabled() && state.isRecording) {
        recordingController.recorder.record(true)
    }
}
