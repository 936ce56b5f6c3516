package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType

/** Notifies string listeners with the local camera label and supported state (null when unsupported). */
internal fun RemoteControllerCameraModel.applyLocalCamera() {
    // Listeners are not notified when no camera is selected.
    val camera = cameraManager.selectedCamera.value ?: return
    // Unsupported cameras send null rather than false.
    remoteManager.notifyStringListeners(LinkedSourceType.LOCAL, camera.label, if (camera.isSupported) true else null)
}
