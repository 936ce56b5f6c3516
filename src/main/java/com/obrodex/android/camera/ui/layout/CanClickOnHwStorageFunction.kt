package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Tells whether the hardware camera storage can be clicked.
 */
private class CanClickOnHwStorageFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Boolean {
    /**
     * Fetches the controller from the provider on each call, not once at construction.
     */
    override fun invoke(): Boolean = receiver.hwCamControllerProvider.get().canClickOnStorage()
}
