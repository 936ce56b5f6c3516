/*
 * Function object that calls selectNextWorkingMedia on the storage currently held in the view
 * model's hwStorageRef.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnHwStorageClickedReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Unit {
	override fun invoke() {
		receiver.hwStorageRef.get().selectNextWorkingMedia()
	}
}
