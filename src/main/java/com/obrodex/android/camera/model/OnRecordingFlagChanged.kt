package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType

internal fun CameraModel.onRecordingFlagChanged(isRecording: Boolean) {
    cameraManager.recordingPaused = !isRecording
    // The pipeline records only while previewing, and nothing is sent when no pipeline exists.
    cameraManager.pipeline?.setRecordingFlag(
        isRecording = cameraManager.previewing && isRecording,
        outputType = CameraOutputType.RECORD,
    )
    cameraManager.cancelPending()
}
