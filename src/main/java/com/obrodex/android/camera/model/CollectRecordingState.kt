/*
 * Cancels pending camera-manager work on every recording state emission, whatever its value.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.collectRecordingState() =
    recorderModel.recordingStateFlow.collectLatest {
        cameraManager.cancelPending()
    }
