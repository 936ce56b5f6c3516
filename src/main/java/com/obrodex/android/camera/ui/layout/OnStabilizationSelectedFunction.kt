/*
 * Packages a CameraScreenViewModel as a one-argument callback that passes each StabilizationMode
 * unchanged to onStabilizationSelected and returns nothing.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.camera.ui.entity.StabilizationMode

private class OnStabilizationSelectedFunction(
    private val receiver: CameraScreenViewModel,
) : (StabilizationMode) -> Unit {
    override fun invoke(stabilizationMode: StabilizationMode) {
        receiver.onStabilizationSelected(stabilizationMode)
    }
}
