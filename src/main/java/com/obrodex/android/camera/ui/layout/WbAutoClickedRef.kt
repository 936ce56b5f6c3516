package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for PreviewContainer calls.
 */
internal class WbAutoClickedRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Unit> {
    /**
     * Shares onWbAutoClicked with WbAutoClickedSecondRef. Takes no argument.
     */
    override fun invoke() = viewModel.onWbAutoClicked()
}
