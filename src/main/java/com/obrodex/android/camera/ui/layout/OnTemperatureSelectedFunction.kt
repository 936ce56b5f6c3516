/*
 * Turns a CameraScreenViewModel into a SliderItem callback that passes the chosen item straight to
 * onTemperatureSelected.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

private class OnTemperatureSelectedFunction(
    private val receiver: CameraScreenViewModel,
) : (SliderItem) -> Unit {
    override fun invoke(sliderItem: SliderItem) {
        receiver.onTemperatureSelected(sliderItem)
    }
}
