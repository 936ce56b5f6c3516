/*
 * Boolean-returning function value that asks the view model afresh on every call, caching nothing.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

class SliderPlusPresetReference(
    private val viewModel: CameraScreenViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.isSliderPlusPreset()
}
