/*
 * Adapts the view model to a one-argument callable that forwards each ControlState clicked in the
 * vertical HUD to onControlClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.ControlState

/**
 * Method reference class for VerticalHud calls.
 */
internal class HudControlClickedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<ControlState, Unit> {
    override fun invoke(controlState: ControlState) = viewModel.onControlClicked(controlState)
}
