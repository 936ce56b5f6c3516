/*
 * Function object that sends the selected ISO value directly to setIso on the view model's
 * cameraModel.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnIsoSelectedReference(private val receiver: CameraScreenViewModel) :  (kotlin.Int) -> kotlin.Unit {
	override fun invoke(iso: kotlin.Int) {
		receiver.cameraModel.setIso(iso)
	}
}
