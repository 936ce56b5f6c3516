/*
 * Reads the current exposure value once. If an activation is pending and the value differs from
 * the baseline, it activates the handler and clears the pending flag.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.first

internal suspend fun CameraScreenViewModel.syncExposureState() {
    val exposureValue = exposure.exposureValue().first()
    // The baseline is 1 when there is a fixed default, otherwise the range's lower bound.
    val lowerCompValue: Float? = if (exposure.hasFixedDefault().value) {
        1f
    } else {
        exposure.exposureValueRange().value.lower
    }

    if (exposurePending && exposureValue != lowerCompValue) {
        // Mark the handler's state active once the value has left its default
        val handler = exposureHandler
        val state = handler.state
        if (!state.value.active) {
            handler.onActivate()
            state.value = state.value.copy(active = true)
            handler.lastState = state.value
            val value = state.value
            handler.listener.onStateChanged(value)
        }
        exposurePending = false
    }
}
