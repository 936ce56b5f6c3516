/*
 * Wraps a CameraScreenViewModel as a no-argument callback calling onWbLockClicked, the same call
 * OnWbLockClickedFunction makes.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * A function reference to [CameraScreenViewModel.onWbLockClicked].
 */
private class OnWbLockClickedAltFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onWbLockClicked()
    }
}
