package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType

internal fun CameraModel.onRecordingFlagChanged(isRecording: Boolean) {
    // The clip's output shows the LUT only while the display LUT is on too (as the session builds it), and nothing is
    // sent when no pipeline exists.
    cameraManager.pipeline?.setRecordingFlag(
        settings.isDisplayLutEnabled.value && isRecording,
        CameraOutputType.RECORD,
    )
    cameraManager.cancelPending()
}
