package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.AutoExposurePriority

/**
 * Goes straight to cameraModel rather than through a view-model method. The receiver must be a
 * CameraScreenViewModel.
 */
internal class AutoExposurePriorityHandler(private val receiver: Any) : (AutoExposurePriority) -> Unit {
    override fun invoke(priority: AutoExposurePriority) {
        (receiver as CameraScreenViewModel).cameraModel.setAutoExposurePriority(priority)
    }
}
