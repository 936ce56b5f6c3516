/*
 * For each recording state update, this refreshes the heartbeat and then emits the matching
 * recording event.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal suspend fun MainActivityViewModel.collectRecordingState(context: Context) {
    recorderModel.recording.state.collect { recording ->
        updateHeartbeat()
        emitRecordingEvent(context, recording)
    }
}
