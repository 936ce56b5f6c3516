/*
 * Reduces each recording state to its recording flag and forwards it; downstream must be set
 * first.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.FlowCollector

class RecordingStateMapper : FlowCollector<RecordingUiState> {

    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: RecordingUiState) {
        downstream.emit(value.isRecording)
    }
}
