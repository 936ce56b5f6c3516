/*
 * Function object that forwards a click to onStopRecordClicked on the wrapped
 * CameraScreenViewModel.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnStopRecordClickedReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Unit {
	override fun invoke() {
		receiver.onStopRecordClicked()
	}
}
