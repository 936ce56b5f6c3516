/*
 * Passes each SliderItem it receives unchanged to the view model's setTintValue and returns
 * nothing.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

internal class TintHandler(
    private val receiver: CameraScreenViewModel,
) : (SliderItem) -> Unit {
    override fun invoke(sliderItem: SliderItem) {
        receiver.setTintValue(sliderItem)
    }
}
