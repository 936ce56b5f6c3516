/*
 * Maps each RecordingUiState value to its isRecordingPaused flag and forwards it to downstream,
 * which must be assigned first.
 */
package com.obrodex.android.camera.ui.layout

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecordingUiState

class StealthRecordPausedMapper : FlowCollector<Any?> {

    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: Any?) {
        downstream.emit((value as RecordingUiState).isRecordingPaused)
    }
}
