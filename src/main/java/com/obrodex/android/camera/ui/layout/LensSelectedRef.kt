/*
 * Adapts the view model to a one-argument callable that hands each selected LensState to
 * onLensSelected.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import unnamed.LensState

/**
 * Method reference class for PreviewContainer calls.
 */
internal class LensSelectedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<LensState, Unit> {
    override fun invoke(lensState: LensState) = viewModel.onLensSelected(lensState)
}
