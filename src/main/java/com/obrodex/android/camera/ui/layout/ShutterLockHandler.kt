/*
 * Toggles shutter lock on the camera model directly, not through a view model method.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class ShutterLockHandler(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).cameraModel.toggleShutterLock()
    }
}
