/*
 * Merges the camera provider's lens and battery state flows and hands every value, from either
 * source, to one shared handler.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

private suspend fun CameraScreenViewModel.collectCombined() {
    // merge collects both flows concurrently and forwards values in arrival order.
    val combinedFlow = merge(cameraProvider.lensStates(), cameraProvider.batteryStates())
    val collector = object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            handleLensAndBatteryState(value)
        }
    }
    combinedFlow.collect(collector)
}
