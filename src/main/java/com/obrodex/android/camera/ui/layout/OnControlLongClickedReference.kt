/*
 * Function object that passes the long-clicked ControlState unchanged to onControlLongClicked on
 * the wrapped CameraScreenViewModel.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ControlState

internal class OnControlLongClickedReference(private val receiver: CameraScreenViewModel) :  (unnamed.ControlState) -> kotlin.Unit {
	override fun invoke(control: unnamed.ControlState) {
		receiver.onControlLongClicked(control)
	}
}
