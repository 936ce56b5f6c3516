package com.obrodex.android.camera.model.provider

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CameraSettingsState
import unnamed.SettingsSource

// Each source change re-reads the selected settings source; the source itself is not used.
class SettingsStateCollector(
    var downstream: FlowCollector<SettingsSource?>,
    var provider: CameraSettingsState,
) : FlowCollector<LinkedSourceType?> {

    override suspend fun emit(value: LinkedSourceType?) {
        // Runs for null sources too; the selected source is read fresh on every change and never
        // cached here.
        downstream.emit(provider.selectSource())
    }
}
