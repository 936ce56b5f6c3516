/*
 * Forwards only the paused flag of each recording state downstream, which must be assigned before
 * emitting.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.FlowCollector

class CameraReadyStateMapper : FlowCollector<RecordingUiState> {

    lateinit var downstream: FlowCollector<Boolean>

    override suspend fun emit(value: RecordingUiState) {
        downstream.emit(value.isRecordingPaused)
    }
}
