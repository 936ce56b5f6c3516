/*
 * Adapts the view model to a one-argument callable that passes the chosen auto exposure priority
 * straight to cameraSettings.setAutoExposurePriority and returns Unit.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.AutoExposurePriority

/**
 * Method reference class for PreviewContainer calls.
 */
internal class AutoExposurePrioritySelectedRef(
    private val viewModel: CameraScreenViewModel,
) : Function1<AutoExposurePriority, Unit> {
    override fun invoke(autoExposurePriority: AutoExposurePriority) = viewModel.cameraSettings.setAutoExposurePriority(
        autoExposurePriority,
    )
}
