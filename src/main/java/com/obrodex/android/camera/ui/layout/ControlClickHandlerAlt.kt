/*
 * Passes each clicked ControlState unchanged to the view model's onControlClicked, casting the
 * stored receiver to CameraScreenViewModel on every call.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ControlState

internal class ControlClickHandlerAlt(private val receiver: Any) : (ControlState) -> Unit {
    override fun invoke(state: ControlState) {
        (receiver as CameraScreenViewModel).onControlClicked(state)
    }
}
