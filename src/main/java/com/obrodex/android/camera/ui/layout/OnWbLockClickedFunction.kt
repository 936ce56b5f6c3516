/*
 * Adapts a CameraScreenViewModel into a no-argument callback that forwards each call to
 * onWbLockClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

private class OnWbLockClickedFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onWbLockClicked()
    }
}
