/*
 * Function object that passes the clicked EftOption unchanged to onEftOptionClicked on the wrapped
 * CameraScreenViewModel each time it is invoked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.EftOption

internal class OnEftOptionClickedReference(private val receiver: CameraScreenViewModel) :  (com.obrodex.android.ui.entity.EftOption) -> kotlin.Unit {
	override fun invoke(option: com.obrodex.android.ui.entity.EftOption) {
		receiver.onEftOptionClicked(option)
	}
}
