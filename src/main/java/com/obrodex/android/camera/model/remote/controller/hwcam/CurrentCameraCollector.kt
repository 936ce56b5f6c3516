/*
 * Refreshes the model's current camera by asking the remote control for it.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID

@JvmName("collectCurrentCamera")
internal suspend fun RemoteHwControllerCameraModel.collectCurrentCamera(it: UUID) {
    currentCamera = remoteControl.findCurrentCamera()
}
