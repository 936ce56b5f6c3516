/*
 * Adapts a CameraScreenViewModel into a no-argument callback that calls onShutterLockClicked on
 * its exposureController.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

private class OnShutterLockClickedFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.exposureController.onShutterLockClicked()
    }
}
