/*
 * Function object that forwards a click to onWbAutoClicked on the wrapped view model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnWbAutoClickedReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Unit {
	override fun invoke() {
		receiver.onWbAutoClicked()
	}
}
