/*
 * Adapts a CameraScreenViewModel into an AutoExposurePriority callback that hands each priority to
 * the view model's exposureController, not to the view model itself.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.AutoExposurePriority

private class OnAutoExposurePrioritySelectedFunction(
    private val receiver: CameraScreenViewModel,
) : (AutoExposurePriority) -> Unit {
    override fun invoke(autoExposurePriority: AutoExposurePriority) {
        receiver.exposureController.onAutoExposurePrioritySelected(autoExposurePriority)
    }
}
