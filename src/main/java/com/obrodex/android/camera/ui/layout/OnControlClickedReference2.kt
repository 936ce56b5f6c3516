/*
 * Function object that forwards a ControlState to onControlClicked on the wrapped
 * CameraScreenViewModel, the same call as OnControlClickedReference.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ControlState

internal class OnControlClickedReference2(private val receiver: CameraScreenViewModel) :  (unnamed.ControlState) -> kotlin.Unit {
	override fun invoke(control: unnamed.ControlState) {
		receiver.onControlClicked(control)
	}
}
