/*
 * Passes each SliderItem it is invoked with straight to applyWbTemperature on the view model,
 * unchanged.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

internal class TemperatureHandler(
    private val receiver: CameraScreenViewModel,
) : (SliderItem) -> Unit {
    override fun invoke(sliderItem: SliderItem) {
        receiver.applyWbTemperature(sliderItem)
    }
}
