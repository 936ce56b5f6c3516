/*
 * Adapts the view model to a one-argument callable that forwards each ControlState long-clicked in
 * the vertical video layout to onControlLongClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.ui.entity.ControlState

/**
 * Method reference class for VerticalVideoLayout calls.
 */
internal class VideoLayoutControlLongClickedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<ControlState, Unit> {
    override fun invoke(controlState: ControlState) = viewModel.onControlLongClicked(controlState)
}
