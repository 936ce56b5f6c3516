/*
 * Maps each RecordingUiState value to its isRecording flag and forwards it to downstream, which
 * must be assigned first.
 */
package com.obrodex.android.camera.ui.layout

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecordingUiState

class TinyWindowPreviewFlagMapper : FlowCollector<Any?> {

    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: Any?) {
        downstream.emit((value as RecordingUiState).isRecording)
    }
}
