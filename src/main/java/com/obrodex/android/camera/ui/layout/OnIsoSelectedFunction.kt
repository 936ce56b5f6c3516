/*
 * Adapts a CameraScreenViewModel into an Int callback that resets isoController before giving the
 * value to exposureController.onIsoSelected.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

private class OnIsoSelectedFunction(
    private val receiver: CameraScreenViewModel,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        receiver.isoController.reset()
        receiver.exposureController.onIsoSelected(value)
    }
}
