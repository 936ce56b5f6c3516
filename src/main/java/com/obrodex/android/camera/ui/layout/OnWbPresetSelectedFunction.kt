/*
 * Packages a CameraScreenViewModel as a one-argument callback that passes each WhiteBalancePreset
 * unchanged to onWbPresetSelected and returns nothing.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.WhiteBalancePreset

private class OnWbPresetSelectedFunction(
    private val receiver: CameraScreenViewModel,
) : (WhiteBalancePreset) -> Unit {
    override fun invoke(whiteBalancePreset: WhiteBalancePreset) {
        receiver.onWbPresetSelected(whiteBalancePreset)
    }
}
