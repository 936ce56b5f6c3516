/*
 * Function object that passes the selected tint SliderItem unchanged to onTintSelected on the
 * wrapped CameraScreenViewModel each time it is invoked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.SliderItem

internal class OnTintSelectedReference(private val receiver: CameraScreenViewModel) :  (com.obrodex.android.camera.ui.entity.SliderItem) -> kotlin.Unit {
	override fun invoke(state: com.obrodex.android.camera.ui.entity.SliderItem) {
		receiver.onTintSelected(state)
	}
}
