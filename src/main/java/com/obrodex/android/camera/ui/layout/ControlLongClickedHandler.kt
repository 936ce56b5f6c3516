/*
 * Wraps the view model as a function value that forwards each long-clicked ControlState to
 * onControlLongClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ControlState

class ControlLongClickedHandler(
    private val viewModel: CameraScreenViewModel,
) : (ControlState) -> Unit {
    override fun invoke(state: ControlState) {
        viewModel.onControlLongClicked(state)
    }
}
