/*
 * Passes each recording time in milliseconds from the settings flow to handleRecordingFlow.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeRecordingFlow() {
    settings.recordingFlow.collectLatest { timeMillis ->
        handleRecordingFlow(timeMillis = timeMillis)
    }
}
