/*
 * Packages a CameraScreenViewModel as a one-argument callback: each ControlState passed in goes
 * unchanged to onControlClicked, and nothing is returned.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.ControlState

/**
 * A function reference to [CameraScreenViewModel.onControlClicked].
 */
private class OnControlClickedFunction(
    private val receiver: CameraScreenViewModel,
) : (ControlState) -> Unit {
    override fun invoke(controlState: ControlState) {
        receiver.onControlClicked(controlState)
    }
}
