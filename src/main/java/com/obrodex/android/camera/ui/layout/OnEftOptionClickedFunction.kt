/*
 * Packages a CameraScreenViewModel as a one-argument callback that passes each EftOption unchanged
 * to onEftOptionClicked and returns nothing.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.EftOption

/**
 * A function reference to [CameraScreenViewModel.onEftOptionClicked].
 */
private class OnEftOptionClickedFunction(
    private val receiver: CameraScreenViewModel,
) : (EftOption) -> Unit {
    override fun invoke(eftOption: EftOption) {
        receiver.onEftOptionClicked(eftOption)
    }
}
