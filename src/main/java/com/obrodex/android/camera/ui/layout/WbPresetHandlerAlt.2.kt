package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.WhiteBalancePreset

/**
 * Same forwarding as WbPresetHandler, with the same receiver requirement.
 */
internal class WbPresetHandlerAlt(private val receiver: Any) : (WhiteBalancePreset) -> Unit {
    override fun invoke(preset: WhiteBalancePreset) {
        (receiver as CameraScreenViewModel).onWbPresetSelected(preset)
    }
}
