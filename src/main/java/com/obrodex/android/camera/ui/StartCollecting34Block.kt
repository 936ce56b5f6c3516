package com.obrodex.android.camera.ui

import android.util.Range
import kotlinx.coroutines.flow.FlowCollector

internal class StartCollecting34Block(private val viewModel: CameraScreenViewModel) :
    FlowCollector<Range<Float>> {
    /**
     * isSliderActive is never switched on here; it either keeps its current value or is cleared.
     */
    override suspend fun emit(value: Range<Float>) {
        var range = value
        // A fixed range (upper == lower) hides the slider and clears its active flag.
        viewModel.cameraControlState.value = viewModel.cameraControlState.value.copy(
            isSliderActive = (range.upper == range.lower).not() && viewModel.cameraControlState.value.isSliderActive,
            shouldShowSlider = (range.upper == range.lower).not()
        )
    }
}
