/*
 * Wraps the view model as a no-argument callable that forwards each call to onWbAutoClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for PreviewContainer calls.
 */
internal class WbAutoClickedSecondRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Unit> {
    override fun invoke() = viewModel.onWbAutoClicked()
}
