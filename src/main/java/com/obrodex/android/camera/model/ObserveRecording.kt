/*
 * Connects or disconnects the live stream to follow the liveStreamEnabled setting.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun RecorderModel.observeRecording() {
    // collectLatest cancels a still-running connect when the setting flips again, so only the
    // newest value is acted on.
    cameraSettings.liveStreamEnabled.collectLatest { recording ->
        if (recording) {
            connectToLiveStream()
        } else {
            liveStream.disconnect()
        }
    }
}
