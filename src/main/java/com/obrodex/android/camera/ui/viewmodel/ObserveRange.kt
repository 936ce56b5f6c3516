/*
 * Rebuilds the slider ticks through updateRangeSteps whenever the camera controls report a new
 * focus range.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FocusSliderViewModel.observeRange() {
    cameraControls.rangeFlow().collectLatest {
        updateRangeSteps(it)
    }
}
