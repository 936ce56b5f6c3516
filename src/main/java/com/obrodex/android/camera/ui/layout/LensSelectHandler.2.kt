package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.LensState

/**
 * The receiver must be a CameraScreenViewModel, or invoke throws ClassCastException.
 */
internal class LensSelectHandler(private val receiver: Any) : (LensState) -> Unit {
    override fun invoke(lens: LensState) {
        (receiver as CameraScreenViewModel).onLensSelected(lens)
    }
}
