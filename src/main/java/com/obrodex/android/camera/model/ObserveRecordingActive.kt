package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeRecordingActive() {
    // Each status sets the flag for the external output only; nothing happens while no pipeline
    // exists.
    settings.recordingActive.collectLatest { status ->
        settingsRepository.cameraPipeline?.setRecordingFlag(status, CameraOutputType.EXTERNAL)
    }
}
