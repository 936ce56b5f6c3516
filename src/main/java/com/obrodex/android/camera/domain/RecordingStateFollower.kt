package com.obrodex.android.camera.domain

import com.obrodex.android.recorder.timecode.isRecording

/**
 * Passes the app's recording state on to the session's recorder, as RecordingStateMapping numbers
 * it: 1 (not recording) stops an attached recorder, 2 (recording) starts a recorder not yet
 * attached and resumes an attached one, 3 (paused) pauses it. A session without a recorder lets
 * the change go. The preview renderer draws its record outputs (those beyond the camera's streams)
 * only while recording or paused.
 */
internal suspend fun VideoSession.followRecordingState() {
    recorderModel.appState.coreRecordingState.collect { state ->
        camera.cameraManager.pipeline?.previewRenderer?.recordingActive = state.isRecording()
        val controller = activeRecorder ?: return@collect
        val recorder = controller.recorderState
        when (RecordingStateMapping.`$SwitchMap$com$obrodex$android$utils$entity$CoreRecordingState`[state.ordinal]) {
            1 -> if (controller.isAttached) {
                controller.isAttached = false
                recorder.stop()
            }
            2 -> if (!controller.isAttached) {
                controller.isAttached = true
                recorder.start()
            } else {
                recorder.resume()
            }
            3 -> recorder.pause()
        }
    }
}
