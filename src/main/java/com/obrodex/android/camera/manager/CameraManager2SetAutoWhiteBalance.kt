/*
 * Sets auto white balance and its lock in the camera session under the mutex; turning it off
 * requires manual white balance support.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

suspend fun CameraManager2.setAutoWhiteBalance(enabled: Boolean, locked: Boolean): Unit = mutex.withLock {
    val camera = selectedCamera
    if (!enabled && camera != null && !camera.isManualWhiteBalanceSupported) return
    pipeline?.cameraSession?.setAwb(enabled, locked, true)
    autoWhiteBalanceState.value = enabled
}
