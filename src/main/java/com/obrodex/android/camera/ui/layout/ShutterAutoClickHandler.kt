/*
 * Casts the held camera model to RemoteHwControllerCameraModel and toggles its shutter auto
 * exposure, so that model type must be the one held.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class ShutterAutoClickHandler(
    private val receiver: CameraScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        (receiver.cameraModelRef.model.get() as RemoteHwControllerCameraModel).toggleShutterAutoExposure()
    }
}
