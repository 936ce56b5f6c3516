/*
 * Function object that calls the imported onPreRecordTriggered extension on the wrapped
 * CameraScreenViewModel.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.onPreRecordTriggered

internal class OnPreRecordTriggeredReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Unit {
	override fun invoke() {
		receiver.onPreRecordTriggered()
	}
}
