/*
 * Adapts the view model to a one-argument callable that passes the SliderItem chosen for
 * temperature to onTemperatureSelected and returns Unit.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

/**
 * Method reference class for PreviewContainer calls.
 */
internal class TemperatureSelectedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<SliderItem, Unit> {
    override fun invoke(sliderItem: SliderItem) = viewModel.onTemperatureSelected(sliderItem)
}
