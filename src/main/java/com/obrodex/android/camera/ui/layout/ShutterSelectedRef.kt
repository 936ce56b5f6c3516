/*
 * Adapts the view model to a one-argument callable that passes the selected shutter value, as a
 * String, to onShutterSelected.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for PreviewContainer calls.
 */
internal class ShutterSelectedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<String, Unit> {
    override fun invoke(shutter: String) = viewModel.onShutterSelected(shutter)
}
