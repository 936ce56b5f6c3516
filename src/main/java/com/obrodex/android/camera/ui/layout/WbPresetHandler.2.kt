package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.WhiteBalancePreset

/**
 * The receiver must be a CameraScreenViewModel. WbPresetHandlerAlt behaves identically.
 */
internal class WbPresetHandler(private val receiver: Any) : (WhiteBalancePreset) -> Unit {
    override fun invoke(preset: WhiteBalancePreset) {
        (receiver as CameraScreenViewModel).onWbPresetSelected(preset)
    }
}
