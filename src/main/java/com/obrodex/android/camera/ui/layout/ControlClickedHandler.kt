/*
 * Wraps the view model as a function value that forwards each clicked ControlState unchanged.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ControlState

class ControlClickedHandler(
    private val viewModel: CameraScreenViewModel,
) : (ControlState) -> Unit {
    override fun invoke(state: ControlState) {
        viewModel.onControlClicked(state)
    }
}
