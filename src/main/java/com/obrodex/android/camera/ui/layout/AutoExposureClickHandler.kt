/*
 * Adapts a no-argument callback so each call toggles manual exposure on the view model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class AutoExposureClickHandler(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.toggleManualExposure()
    }
}
