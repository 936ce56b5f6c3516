/*
 * Adapts the view model to a one-argument callable that passes the SliderItem picked on the
 * exposure compensation slider to onExposureCompensationSelected.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

/**
 * Method reference class for PreviewContainer calls.
 */
internal class ExposureCompensationSelectedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<SliderItem, Unit> {
    override fun invoke(sliderItem: SliderItem) = viewModel.onExposureCompensationSelected(sliderItem)
}
