/*
 * Packages a CameraScreenViewModel as a WhiteBalancePreset callback that calls onWbPresetSelected,
 * the same call OnWbPresetSelectedFunction makes, passing the preset unchanged.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.WhiteBalancePreset

/**
 * A function reference to [CameraScreenViewModel.onWbPresetSelected].
 */
private class OnWbPresetSelectedAltFunction(
    private val receiver: CameraScreenViewModel,
) : (WhiteBalancePreset) -> Unit {
    override fun invoke(whiteBalancePreset: WhiteBalancePreset) {
        receiver.onWbPresetSelected(whiteBalancePreset)
    }
}
