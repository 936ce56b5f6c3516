/*
 * Function object that takes the chosen AutoExposurePriority and passes it straight to
 * setAutoExposurePriority on the view model's cameraModel, rather than through a view model
 * method.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.AutoExposurePriority

internal class OnAutoExposurePrioritySelectedReference(private val receiver: CameraScreenViewModel) :  (com.obrodex.android.utils.entity.AutoExposurePriority) -> kotlin.Unit {
	override fun invoke(priority: com.obrodex.android.utils.entity.AutoExposurePriority) {
		receiver.cameraModel.setAutoExposurePriority(priority)
	}
}
