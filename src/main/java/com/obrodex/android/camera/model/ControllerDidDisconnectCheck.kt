package com.obrodex.android.camera.model

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Marks the connection as lost, waits a second and resets the remote control
 * only if its presence did not change during the wait.
 */
internal suspend fun RemoteModel.controllerDidDisconnectCheck(isConnected: Ref.BooleanRef) {
    isConnected.element = false
    // The value is only a presence marker: 2222 when remoteControl exists, otherwise -1.
    val hadCameraList = 2222.takeIf { remoteManager.remoteControl != null } ?: -1
    delay(1000L)
    val gettingCameraList = 2222.takeIf { remoteManager.remoteControl != null } ?: -1
    // True when remoteControl was present both times or absent both times.
    val cameraListDidStart = gettingCameraList == hadCameraList
    if (cameraListDidStart) {
        remoteManager.resetSubordinateForNewConnections()
    }
}
