/*
 * Wraps a collector of Boolean? so that each settings state it receives is forwarded downstream as
 * that state's isMeterEnabled() result.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CameraSettingsState2

class AudioMeterValueCollector(
    val collector: FlowCollector<Boolean?>
) : FlowCollector<CameraSettingsState2> {
    override suspend fun emit(value: CameraSettingsState2) {
        collector.emit(value.isMeterEnabled())
    }
}
