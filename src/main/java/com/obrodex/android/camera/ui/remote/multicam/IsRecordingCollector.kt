/*
 * Picks cameraId's recording state from each emitted map and forwards it downstream.
 */
package com.obrodex.android.camera.ui.remote.multicam

import com.obrodex.android.utils.entity.CoreRecordingState
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class IsRecordingCollector : FlowCollector<Map<UUID, CoreRecordingState>> {

    lateinit var downstream: FlowCollector<CoreRecordingState>
    lateinit var cameraId: UUID

    override suspend fun emit(value: Map<UUID, CoreRecordingState>) {
        // A camera absent from the map is reported as NOT_RECORDING, so downstream always receives
        // a value.
        val recording = value[cameraId] ?: CoreRecordingState.NOT_RECORDING
        downstream.emit(recording)
    }

}
