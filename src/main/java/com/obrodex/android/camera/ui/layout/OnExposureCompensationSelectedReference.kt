/*
 * Function object that hands the chosen exposure compensation SliderItem, with no conversion, to
 * onExposureCompensationSelected on the wrapped CameraScreenViewModel.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

internal class OnExposureCompensationSelectedReference(private val receiver: CameraScreenViewModel) :  (com.obrodex.android.camera.ui.entity.SliderItem) -> kotlin.Unit {
	override fun invoke(state: com.obrodex.android.camera.ui.entity.SliderItem) {
		receiver.onExposureCompensationSelected(state)
	}
}
