/*
 * Forwards each chosen AutoExposurePriority straight to the view model's settings object, not to a
 * method on the view model itself.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.utils.entity.AutoExposurePriority

internal class AutoExposurePriorityHandler(
    private val receiver: CameraScreenViewModel,
) : (AutoExposurePriority) -> Unit {
    override fun invoke(autoExposurePriority: AutoExposurePriority) {
        receiver.settings.setAutoExposurePriority(autoExposurePriority)
    }
}
