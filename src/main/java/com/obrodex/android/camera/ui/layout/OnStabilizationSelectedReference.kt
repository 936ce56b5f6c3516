/*
 * Function object that sends the selected StabilizationMode directly to setStabilizationMode on
 * the view model's cameraModel, rather than through a view model method.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.StabilizationMode

internal class OnStabilizationSelectedReference(private val receiver: CameraScreenViewModel) :  (com.obrodex.android.camera.ui.entity.StabilizationMode) -> kotlin.Unit {
	override fun invoke(mode: com.obrodex.android.camera.ui.entity.StabilizationMode) {
		receiver.cameraModel.setStabilizationMode(mode)
	}
}
