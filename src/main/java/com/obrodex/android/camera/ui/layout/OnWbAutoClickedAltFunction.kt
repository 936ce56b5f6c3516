/*
 * Wraps a CameraScreenViewModel as a no-argument callback calling onWbAutoClicked, the same call
 * OnWbAutoClickedFunction makes.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * A function reference to [CameraScreenViewModel.onWbAutoClicked].
 */
private class OnWbAutoClickedAltFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onWbAutoClicked()
    }
}
