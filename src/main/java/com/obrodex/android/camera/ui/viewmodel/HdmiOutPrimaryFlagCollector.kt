/*
 * Forwards the isRecording flag of each emitted RecordingUiState to downstream, which must be set
 * before the first emit.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecordingUiState

class HdmiOutPrimaryFlagCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        val isRecording = (value as RecordingUiState).isRecording
        downstream.emit(isRecording)
    }
}
