/*
 * Writes each StabilizationMode it is given into the view model's settings through
 * setStabilizationMode, with no other state change.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.StabilizationMode

internal class StabilizationHandler(
    private val receiver: CameraScreenViewModel,
) : (StabilizationMode) -> Unit {
    override fun invoke(stabilizationMode: StabilizationMode) {
        receiver.settings.setStabilizationMode(stabilizationMode)
    }
}
