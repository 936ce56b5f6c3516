/*
 * Function object that forwards a click to onAutoExposureClicked on the wrapped
 * CameraScreenViewModel.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnAutoExposureClickedReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Unit {
	override fun invoke() {
		receiver.onAutoExposureClicked()
	}
}
