/*
 * Forwards each invocation of this callback to onHwStorageClicked on the controller read from
 * hwCamControllerRef.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController2
import com.obrodex.android.camera.ui.CameraScreenViewModel

private class HorizontalFooterHwStorageClickActionB(
    private val viewModel: CameraScreenViewModel
) : () -> Unit {
    /**
     * The cast throws on null or another controller type.
     */
    override fun invoke() {
        (viewModel.hwCamControllerRef.get() as HwCamController2).onHwStorageClicked()
    }
}
