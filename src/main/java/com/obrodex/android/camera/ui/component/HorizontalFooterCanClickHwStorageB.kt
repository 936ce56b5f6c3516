/*
 * Answers a Boolean predicate by asking the controller held in hwCamControllerRef whether
 * canClickOnHwStorage is true.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController2
import com.obrodex.android.camera.ui.CameraScreenViewModel

private class HorizontalFooterCanClickHwStorageB(
    private val viewModel: CameraScreenViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The cast throws if the reference holds null or another controller type.
        return (viewModel.hwCamControllerRef.get() as HwCamController2).canClickOnHwStorage()
    }
}
