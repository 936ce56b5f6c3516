/*
 * Sets the exposure slider's visibility from each range and keeps every other field of
 * exposureState.
 */
package com.obrodex.android.camera.ui

import android.util.Range
import kotlinx.coroutines.flow.FlowCollector

internal class StartCollecting35Block(private val viewModel: CameraScreenViewModel) :
    FlowCollector<Range<Float>> {
    override suspend fun emit(value: Range<Float>) {
        var range = value
        // Example: a range from 0.0 to 0.0 hides the slider, while -2.0 to 2.0 shows it.
        viewModel.exposureState.value = viewModel.exposureState.value.copy(
            shouldShowSlider = (range.upper == range.lower).not()
        )
    }
}
