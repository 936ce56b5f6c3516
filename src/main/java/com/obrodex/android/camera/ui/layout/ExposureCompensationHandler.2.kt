package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.SliderItem

/**
 * The receiver must be a CameraScreenViewModel, or invoke throws ClassCastException.
 */
internal class ExposureCompensationHandler(private val receiver: Any) : (SliderItem) -> Unit {
    override fun invoke(item: SliderItem) {
        (receiver as CameraScreenViewModel).onExposureCompensationSelected(item)
    }
}
