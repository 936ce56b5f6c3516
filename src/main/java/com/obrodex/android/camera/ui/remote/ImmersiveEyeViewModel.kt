package com.obrodex.android.camera.ui.remote

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.CameraSettingsBase

private suspend fun createCameraStateFlow(
    collector: FlowCollector<Any>,
    it: CameraSettingsBase,
) {
    // Suspends until brightnessFlow completes, forwarding each value to collector.
    collector.emitAll(it.brightnessFlow)
}
