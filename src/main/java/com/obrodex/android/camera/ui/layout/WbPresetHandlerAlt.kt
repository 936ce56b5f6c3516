/*
 * Identical to WbPresetHandler: each WhiteBalancePreset is handed unchanged to selectWbPreset on
 * the view model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.WhiteBalancePreset

internal class WbPresetHandlerAlt(
    private val receiver: CameraScreenViewModel,
) : (WhiteBalancePreset) -> Unit {
    override fun invoke(whiteBalancePreset: WhiteBalancePreset) {
        receiver.selectWbPreset(whiteBalancePreset)
    }
}
