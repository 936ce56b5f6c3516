/*
 * Stores each emitted list of stabilization modes and enables the controls only when the list is
 * non-empty, so an empty list disables them.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collector: settingsRepository.stabilizationModes.
 *
 * Runs from CameraScreenViewModel.startCollecting.
 */
internal suspend fun CameraScreenViewModel.collectStabilizationModes47() {
    settingsRepository.stabilizationModes().collectLatest { modes ->
        stabilizationModes.update(modes)
        controls.value = controls.value.copy(isEnabled = modes.isNotEmpty())
    }
}
