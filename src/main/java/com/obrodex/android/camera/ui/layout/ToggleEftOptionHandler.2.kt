package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.viewmodel.CameraViewModel
import com.obrodex.android.ui.entity.EftOption

/**
 * This one casts to CameraViewModel, not CameraScreenViewModel, so the two EFT handlers need
 * different receivers.
 */
internal class ToggleEftOptionHandler(private val receiver: Any) : (EftOption) -> Unit {
    override fun invoke(option: EftOption) {
        (receiver as CameraViewModel).onToggleEftOptionClicked(option)
    }
}
