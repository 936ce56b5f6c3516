package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

/**
 * Forwards a click on the hardware camera storage to the hardware camera controller.
 */
private class OnHwStorageClickedFunction(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        // Looks the controller up through the provider at click time rather than holding it.
        receiver.hwCamControllerProvider.get().onStorageClicked()
    }
}
