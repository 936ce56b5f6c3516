package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.EftOption

/**
 * The receiver must be a CameraScreenViewModel, unlike ToggleEftOptionHandler.
 */
internal class EftOptionHandler(private val receiver: Any) : (EftOption) -> Unit {
    override fun invoke(option: EftOption) {
        (receiver as CameraScreenViewModel).onEftOptionClicked(option)
    }
}
