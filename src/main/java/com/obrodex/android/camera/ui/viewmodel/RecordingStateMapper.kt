/*
 * Maps each CoreRecordingState to its isRecording() result and forwards it to the downstream given
 * at construction.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.entity.CoreRecordingState
import kotlinx.coroutines.flow.FlowCollector

class RecordingStateMapper(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<CoreRecordingState> {
    override suspend fun emit(value: CoreRecordingState) =
        downstream.emit(value.isRecording())
}
