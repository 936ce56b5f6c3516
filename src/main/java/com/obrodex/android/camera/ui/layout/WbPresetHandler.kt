/*
 * Forwards each WhiteBalancePreset to the view model's selectWbPreset, so the choice goes through
 * the view model rather than straight into settings.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.WhiteBalancePreset

internal class WbPresetHandler(
    private val receiver: CameraScreenViewModel,
) : (WhiteBalancePreset) -> Unit {
    override fun invoke(whiteBalancePreset: WhiteBalancePreset) {
        receiver.selectWbPreset(whiteBalancePreset)
    }
}
