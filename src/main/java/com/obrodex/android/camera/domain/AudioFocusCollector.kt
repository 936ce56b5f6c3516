package com.obrodex.android.camera.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Requests audio focus each time recording becomes active.
 */
internal suspend fun VideoSession.observeRecordingForAudioFocus(scope: CoroutineScope) {
    // False values do nothing. A new value cancels a focus request still running.
    settings.recordingFlow.collectLatest { recording ->
        if (recording) requestAudioFocus()
    }
}
