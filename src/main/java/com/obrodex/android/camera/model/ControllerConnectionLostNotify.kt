package com.obrodex.android.camera.model

import unnamed.ControllerConnectionLost

/**
 * Sends `ControllerConnectionLost` with the current camera's name, or an empty name if there is none.
 */
internal suspend fun RemoteModel.controllerConnectionLostNotify() {
    val name =
        currentCameraState.value?.info?.name ?: ""
    // The event is still sent when no camera is current.
    remoteConfig.emitTo(ControllerConnectionLost(name))
}
