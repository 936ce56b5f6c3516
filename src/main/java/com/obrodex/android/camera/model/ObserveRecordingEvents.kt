package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeRecordingEvents() {
    // Suspends while recordingEvents is collected; call from a long-lived scope.
    settings.recordingEvents.collectLatest { cancelPendingOnRecording(it) }
}
