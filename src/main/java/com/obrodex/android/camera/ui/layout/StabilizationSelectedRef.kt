/*
 * Adapts the view model to a one-argument callable that forwards each StabilizationMode chosen in
 * the preview container to onStabilizationSelected and returns Unit.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.StabilizationMode

/**
 * Method reference class for PreviewContainer calls.
 */
internal class StabilizationSelectedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<StabilizationMode, Unit> {
    override fun invoke(stabilizationMode: StabilizationMode) = viewModel.onStabilizationSelected(stabilizationMode)
}
