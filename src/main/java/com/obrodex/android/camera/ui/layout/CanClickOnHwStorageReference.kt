/*
 * Function object over the view model that returns hasMultipleWorkingMedia() for the storage
 * currently held in hwStorageRef.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class CanClickOnHwStorageReference(private val receiver: CameraScreenViewModel) :  () -> kotlin.Boolean {
	override fun invoke() = receiver.hwStorageRef.get().hasMultipleWorkingMedia()
}
