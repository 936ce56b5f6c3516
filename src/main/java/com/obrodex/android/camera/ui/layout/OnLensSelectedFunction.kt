/*
 * Packages a CameraScreenViewModel as a one-argument callback that passes each LensState unchanged
 * to onLensSelected and returns nothing.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.LensState

/**
 * A function reference to [CameraScreenViewModel.onLensSelected].
 */
private class OnLensSelectedFunction(
    private val receiver: CameraScreenViewModel,
) : (LensState) -> Unit {
    override fun invoke(lensState: LensState) {
        receiver.onLensSelected(lensState)
    }
}
