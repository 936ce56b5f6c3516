/*
 * Function object that passes the clicked ControlState unchanged to onControlClicked on the
 * wrapped CameraScreenViewModel.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ControlState

internal class OnControlClickedReference(private val receiver: CameraScreenViewModel) :  (unnamed.ControlState) -> kotlin.Unit {
	override fun invoke(control: unnamed.ControlState) {
		receiver.onControlClicked(control)
	}
}
