/*
 * When timelapse turns on, copies the current interval's short description into the first slot of
 * the description pair. Turning it off changes nothing.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun CameraScreenViewModel.collectTimelapseDescription() {
    timelapseEnabled.collectLatest { enabled ->
        if (enabled) {
            timelapseDescription.update { pair ->
                pair.copy(first = timelapseController.timelapseInterval().value.shortDescription)
            }
        }
    }
}
