/*
 * Packages a CameraScreenViewModel as a one-argument callback: each ControlState passed in goes
 * unchanged to onControlLongClicked, and nothing is returned.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.ControlState

/**
 * A function reference to [CameraScreenViewModel.onControlLongClicked].
 */
private class OnControlLongClickedFunction(
    private val receiver: CameraScreenViewModel,
) : (ControlState) -> Unit {
    override fun invoke(controlState: ControlState) {
        receiver.onControlLongClicked(controlState)
    }
}
