/*
 * Function object that forwards a click to onWbLockClicked on the wrapped view model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnWbLockClickedReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Unit {
	override fun invoke() {
		receiver.onWbLockClicked()
	}
}
