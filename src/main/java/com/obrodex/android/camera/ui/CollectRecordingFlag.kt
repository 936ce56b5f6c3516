/*
 * Saves each recording flag change under the camera id that the camera state holds at that moment.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.collectRecordingFlag() {
    recordingFlow.collectLatest { isRecording ->
        cameraPreferences.setRecording(cameraStateSource.stateFlow.value.cameraId, isRecording)
    }
}
