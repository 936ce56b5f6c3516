/*
 * Keeps the range control's active flag in step with the slider range, inactive whenever both
 * bounds are equal.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

suspend fun CameraScreenViewModel.collectRangeControl() {
    cameraState.sliderRange()
        .collectLatest { range ->
            _rangeControlState.value = _rangeControlState.value.copy(active = range.upper != range.lower)
        }
}
