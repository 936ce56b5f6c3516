package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collectLatest

private suspend fun WearManager.observeRecording() {
    // collectLatest cancels an unfinished onRecordingChanged call when a newer recording value
    // arrives.
    cameraModel.recordingFlow.collectLatest {
        onRecordingChanged()
    }
    // A state flow never completes, so collecting it must not return
    error("SharedFlow never completes, this call should never return.")
}
