package com.obrodex.android.camera.model.provider

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CameraSettingsState
import unnamed.CameraSettingsState2 as SettingsSource

// Each source change re-reads the selected settings source; the source itself is not used.
class SettingsValueCollector : FlowCollector<LinkedSourceType?> {
    lateinit var downstream: FlowCollector<SettingsSource?>
    lateinit var provider: CameraSettingsState

    override suspend fun emit(value: LinkedSourceType?) {
        // Emit suspends until downstream has processed the value, so source changes are handled
        // strictly one at a time.
        downstream.emit(provider.selectSource())
    }
}
