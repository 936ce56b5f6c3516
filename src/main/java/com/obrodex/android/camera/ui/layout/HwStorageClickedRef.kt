/*
 * Wraps a storage click as a no-argument callable that gets the hardware camera controller from
 * its provider on every call and invokes storageClicked.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Method reference class for SidebarFooters calls.
 */
internal class HwStorageClickedRef(
    private val viewModel: CameraScreenViewModel,
) : Function0<Unit> {
    override fun invoke() = viewModel.hwCamControllerProvider.get().storageClicked()
}
