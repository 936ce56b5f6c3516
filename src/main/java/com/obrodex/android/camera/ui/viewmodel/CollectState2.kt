/*
 * Drives the frame-drop warning, where frameDroppedState is a pair of visibility and blink phase.
 * While drops are reported, a launched job keeps the warning shown and flips the phase every 500
 * ms unless the camera is busy. A false report hides it.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CameraPreviewViewModel.collectState2() {
    // The previous blink job is cancelled on every emission, so repeated true values restart the
    // loop instead of stacking.
    frameDropMonitor.dropped.collectLatest { dropped ->
        frameDroppedJob?.cancel()
        if (dropped) {
            frameDroppedJob = viewModelScope.launch {
                // Hold the warning visible
                frameDroppedState.update { state -> state.copy(first = true) }

                while (isActive) {
                    // After 500ms, if the camera is no longer busy, start to blink the warning
                    delay(500)
                    if (!cameraUiState.value.isBusy) {
                        frameDroppedState.update { state ->
                            state.copy(first = true, second = !state.second)
                        }
                    }
                }
            }
        } else {
            // Resets to hidden with the phase set to true, e.g. (true, false) becomes (false,
            // true).
            frameDroppedState.update { false to true }
        }
    }
}
