package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ControlState

/**
 * The receiver must be a CameraScreenViewModel. The cast runs on every call, so a wrong receiver
 * throws ClassCastException only when the handler is invoked.
 */
internal class ControlClickHandler(private val receiver: Any) : (ControlState) -> Unit {
    override fun invoke(state: ControlState) {
        (receiver as CameraScreenViewModel).onControlClicked(state)
    }
}
