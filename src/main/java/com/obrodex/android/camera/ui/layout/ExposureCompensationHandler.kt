/*
 * Forwards each SliderItem it is invoked with to the view model's applyExposureMode, passing the
 * item through unchanged.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

internal class ExposureCompensationHandler(
    private val receiver: CameraScreenViewModel,
) : (SliderItem) -> Unit {
    override fun invoke(sliderItem: SliderItem) {
        receiver.applyExposureMode(sliderItem)
    }
}
