/*
 * Follows the exposure range and, on each emitted range, makes the exposure control inactive and
 * unselected when the range holds one value, else active.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

suspend fun CameraScreenViewModel.collectExposureRangeControl() {
    cameraState.exposureRange()
        .collectLatest { range ->
            val isFixed = range.upper == range.lower
            val selected = _exposureControlState.value.selected
            // A fixed range can be neither used nor stay selected
            _exposureControlState.value = _exposureControlState.value.copy(
                selected = if (isFixed) false else selected,
                active = !isFixed
            )
        }
}
