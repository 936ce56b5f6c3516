package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnPreRecordTriggeredReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Unit {
	override fun invoke() {
		// Forwards the pre-record trigger to the view model's onPreRecordTriggered.
		receiver.onPreRecordTriggered()
	}
}
