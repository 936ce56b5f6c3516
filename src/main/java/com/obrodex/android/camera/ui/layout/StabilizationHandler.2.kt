package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.StabilizationMode

/**
 * Like the priority handler, this calls cameraModel directly. The receiver must be a
 * CameraScreenViewModel.
 */
internal class StabilizationHandler(private val receiver: Any) : (StabilizationMode) -> Unit {
    override fun invoke(mode: StabilizationMode) {
        (receiver as CameraScreenViewModel).cameraModel.setStabilizationMode(mode)
    }
}
