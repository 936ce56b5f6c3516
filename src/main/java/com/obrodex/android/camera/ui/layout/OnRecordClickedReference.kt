/*
 * Function object that forwards a click to onRecordClicked on the wrapped view model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnRecordClickedReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Unit {
	override fun invoke() {
		receiver.onRecordClicked()
	}
}
