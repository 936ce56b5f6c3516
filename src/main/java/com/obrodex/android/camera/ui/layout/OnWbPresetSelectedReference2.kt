/*
 * Function object that passes the chosen WhiteBalancePreset unchanged to onWbPresetSelected on the
 * wrapped CameraScreenViewModel, the same call as OnWbPresetSelectedReference.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.WhiteBalancePreset

internal class OnWbPresetSelectedReference2(private val receiver: CameraScreenViewModel) :  (com.obrodex.android.utils.entity.WhiteBalancePreset) -> kotlin.Unit {
	override fun invoke(preset: com.obrodex.android.utils.entity.WhiteBalancePreset) {
		receiver.onWbPresetSelected(preset)
	}
}
