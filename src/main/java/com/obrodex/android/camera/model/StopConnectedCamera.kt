/*
 * Emits ControllerConnectionLost with the name of the first connected camera.
 */
package com.obrodex.android.camera.model

import unnamed.RemoteCameraState
import unnamed.ControllerConnectionLost

private suspend fun RemoteModel.stopConnectedCamera(connectedCameras: List<RemoteCameraState>) {
    // Callers must pass a non-empty list, because first() throws on an empty one.
    val name = connectedCameras.first().info.name
    remoteConfig.emitTo(ControllerConnectionLost(name))
}
