/*
 * Records each selected stabilization from the repository and marks stabilization enabled in the
 * controls unless the mode's stabilization is OFF.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.utils.entity.Stabilization
import kotlinx.coroutines.flow.collectLatest

/**
 * Collector: settingsRepository.stabilization.
 *
 * Runs from CameraScreenViewModel.startCollecting.
 */
internal suspend fun CameraScreenViewModel.collectStabilization48() {
    settingsRepository.stabilization().collectLatest { mode ->
        selectedStabilization.update(mode)
        val currentState = controls.value
        // The copy keeps the other controls fields unchanged, and only the stabilization flag
        // follows the mode.
        controls.value = currentState.copy(isStabilizationEnabled = mode.stabilization != Stabilization.OFF)
    }
}
