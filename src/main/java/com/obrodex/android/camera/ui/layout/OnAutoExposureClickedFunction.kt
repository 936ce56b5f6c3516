/*
 * Adapts a CameraScreenViewModel into a no-argument callback that forwards each call to
 * onAutoExposureClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

private class OnAutoExposureClickedFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onAutoExposureClicked()
    }
}
