/*
 * Function object that passes the selected LensState unchanged to onLensSelected on the wrapped
 * CameraScreenViewModel.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.LensState

internal class OnLensSelectedReference(private val receiver: CameraScreenViewModel) :  (unnamed.LensState) -> kotlin.Unit {
	override fun invoke(lensState: unnamed.LensState) {
		receiver.onLensSelected(lensState)
	}
}
