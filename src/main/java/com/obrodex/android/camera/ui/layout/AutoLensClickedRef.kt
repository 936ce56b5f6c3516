/*
 * Wraps the view model as a no-argument callable that forwards each call to onAutoLensClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for PreviewContainer calls.
 */
internal class AutoLensClickedRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Unit> {
    override fun invoke() = viewModel.onAutoLensClicked()
}
