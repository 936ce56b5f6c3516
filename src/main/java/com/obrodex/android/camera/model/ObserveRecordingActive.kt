package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun CameraModel.observeRecordingActive() {
    // Each status of the HDMI LUT switch, and again each pick (a session started without a LUT has the flags off),
    // sets the flag for the external output only; nothing happens while no pipeline exists.
    combine(settings.isHdmiLut, lutManager.selectedLut) { status, _ -> status }.collectLatest { status ->
        cameraManager.pipeline?.setRecordingFlag(status, CameraOutputType.EXTERNAL)
    }
}
