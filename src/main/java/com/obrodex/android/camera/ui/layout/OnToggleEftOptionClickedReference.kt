/*
 * Function object that wraps a CameraViewModel, not the screen view model, and forwards each
 * EftOption to its onToggleEftOptionClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.viewmodel.CameraViewModel
import com.obrodex.android.ui.entity.EftOption

internal class OnToggleEftOptionClickedReference(private val receiver: CameraViewModel) :  (com.obrodex.android.ui.entity.EftOption) -> kotlin.Unit {
	override fun invoke(option: com.obrodex.android.ui.entity.EftOption) {
		receiver.onToggleEftOptionClicked(option)
	}
}
