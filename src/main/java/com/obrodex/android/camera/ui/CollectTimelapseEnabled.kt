/*
 * When timelapse turns on, copies the timelapse short description into the pair's first slot.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun CameraScreenViewModel.collectTimelapseEnabled() {
    timelapseEnabledFlow.collectLatest { timelapseEnabled ->
        if (timelapseEnabled) {
            // Turning timelapse off leaves the pair unchanged, and copy keeps the second element.
            pairState.update { it.copy(first = timelapseHolder.stateFlow.value.shortDescription) }
        }
    }
}
