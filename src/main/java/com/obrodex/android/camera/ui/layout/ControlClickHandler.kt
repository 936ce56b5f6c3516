/*
 * Adapts a one-argument callback so that clicking a control forwards that ControlState to the view
 * model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.ControlState

class ControlClickHandler(
    private val viewModel: CameraScreenViewModel,
) : Function1<ControlState, Unit> {
    override fun invoke(
        control: ControlState,
    ) {
        viewModel.onControlClicked(control)
    }
}
