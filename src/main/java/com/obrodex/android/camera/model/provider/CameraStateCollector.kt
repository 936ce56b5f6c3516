package com.obrodex.android.camera.model.provider

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CameraSettingsBase
import unnamed.CameraValueResolver

// Each source change re-reads the current camera state; the source itself is not used.
class CameraStateCollector(
    var downstream: FlowCollector<CameraSettingsBase?>,
    var provider: CameraValueResolver,
) : FlowCollector<LinkedSourceType?> {

    override suspend fun emit(value: LinkedSourceType?) {
        // Emit suspends until downstream has taken the resolved state, so a slow collector holds
        // up later source changes.
        downstream.emit(provider.resolve())
    }
}
