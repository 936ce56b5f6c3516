package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class ShutterLockClickHandler(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    /**
     * No view-model state is touched directly, because settings holds the shutter lock.
     */
    override fun invoke() {
        receiver.onShutterLockClicked()
    }
}
