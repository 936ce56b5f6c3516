package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest
import com.obrodex.android.utils.AppState
import unnamed.emitBoolean

internal suspend fun CameraModel.observeRecordingEvents() {
    // Suspends while recordingEvents is collected; call from a long-lived scope.
    settings.recordingEvents.collectLatest { cancelPendingOnRecording(it) }
}

// Forwards each recording event to the recording flag
// Notifies the remote manager if remote subordinate
internal suspend fun RecorderModel.observeRecordingEvents() = recordingEvents.collectLatest {
    emitBoolean(it, recordingFlag, null)
    // A false event still reaches the flag but is never sent remotely.
    if (it && appState.deviceRoleFlow.value == AppState.DeviceRole.REMOTE_SUBORDINATE) {
        remoteManager.sendFramesDroppedEvent()
    }
}
