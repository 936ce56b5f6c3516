/*
 * Adapts a one-argument callback so that selecting a lens forwards that LensState to the view
 * model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.LensState

class LensSelectHandler(
    private val viewModel: CameraScreenViewModel,
) : Function1<LensState, Unit> {
    override fun invoke(
        lens: LensState,
    ) {
        viewModel.onLensSelected(lens)
    }
}
