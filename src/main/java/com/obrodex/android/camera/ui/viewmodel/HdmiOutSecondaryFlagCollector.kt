/*
 * Forwards the isPaused flag of each emitted RecordingUiState to downstream, which must be set
 * before the first emit.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecordingUiState

class HdmiOutSecondaryFlagCollector : FlowCollector<Any?> {
    lateinit var downstream: FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        val isPaused = (value as RecordingUiState).isPaused
        downstream.emit(isPaused)
    }
}
