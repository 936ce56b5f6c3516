/*
 * Reacts to toggle or interval emissions only while timelapse is enabled; the emitted value itself
 * is ignored and current values are re-read.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update

private suspend fun CameraScreenViewModel.observeTimelapse(isLocalDeviceModel: Boolean) {
    // Re-evaluates whenever either the timelapse toggle or the interval emits
    merge(timelapseEnabled, timelapseStore.intervals())
        .collectLatest {
            if (timelapseEnabled.value) {
                // Non-local models refresh from the current selection instead of the interval
                // label.
                if (!isLocalDeviceModel) {
                    updateSelection(selectionHolder.selectionFlow().value)
                } else {
                    // Replaces the first element with the interval's short description and keeps
                    // the second.
                    timelapseIntervalState.update {
                        Pair(timelapseStore.intervals().value.shortDescription, timelapseIntervalState.value.second)
                    }
                }
            }
        }
}
