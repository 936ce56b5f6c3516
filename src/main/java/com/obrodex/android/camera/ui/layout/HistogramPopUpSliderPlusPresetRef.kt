/*
 * Wraps the view model's isSliderPlusPreset check as a no-argument callable returning Boolean, for
 * use by the histogram pop-up.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for HistogramPopUp calls.
 */
internal class HistogramPopUpSliderPlusPresetRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Boolean> {
    override fun invoke(): Boolean = viewModel.isSliderPlusPreset()
}
