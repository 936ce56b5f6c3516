package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for PreviewContainer calls.
 */
internal class WbLockClickedRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Unit> {
    /**
     * Shares onWbLockClicked with WbLockClickedSecondRef. Takes no argument.
     */
    override fun invoke() = viewModel.onWbLockClicked()
}
