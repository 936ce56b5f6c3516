/*
 * Adapts a CameraScreenViewModel into a no-argument callback that forwards each call to
 * onWbAutoClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

private class OnWbAutoClickedFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onWbAutoClicked()
    }
}
