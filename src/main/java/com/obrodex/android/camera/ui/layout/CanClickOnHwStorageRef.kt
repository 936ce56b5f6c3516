/*
 * Exposes, as a no-argument callable returning Boolean, whether storage can be clicked, looking up
 * the hardware camera controller through hwCamControllerProvider on every call.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for SidebarFooters calls.
 */
internal class CanClickOnHwStorageRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Boolean> {
    override fun invoke(): Boolean = viewModel.hwCamControllerProvider.get().canClickStorage()
}
