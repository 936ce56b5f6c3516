/*
 * Forwards each upstream value's isRecording flag to downstream, casting the value to
 * RecordingUiState first.
 */
package com.obrodex.android.camera.ui.layout

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecordingUiState

class PreviewVisibilityCollector : FlowCollector<Any?> {
    /**
     * Must be assigned before the first emit, or emit throws.
     */
    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: Any?) {
        downstream.emit((value as RecordingUiState).isRecording)
    }
}
