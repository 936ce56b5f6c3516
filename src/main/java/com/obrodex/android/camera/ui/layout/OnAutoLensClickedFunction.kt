/*
 * Adapts a CameraScreenViewModel into a no-argument callback that forwards each call to
 * onAutoLensClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

private class OnAutoLensClickedFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onAutoLensClicked()
    }
}
