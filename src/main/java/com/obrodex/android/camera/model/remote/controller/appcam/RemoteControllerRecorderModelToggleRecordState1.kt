package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType

internal fun RemoteControllerRecorderModel.toggleRecordState() {
    // The requested state is the inverse of the current one: true starts recording.
    val isRecording = !timecodeStateFlow.value.state.isRecording()
    remoteController.run {
        if (hwCamRepository.hasConnection) {
            notifyLinkedSourceChanged(
                source = LinkedSourceType.APP_CAM,
                isRecording = isRecording
            )
        } else {
            // Nothing is sent when no subordinate is selected.
            selectedSubordinateUuid?.let { uuid ->
                sendRecordRequest(sourceUuids = listOf(uuid), isRecording = isRecording)
            }
        }
    }
}
