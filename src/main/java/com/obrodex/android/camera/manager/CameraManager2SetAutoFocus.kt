/*
 * Switches autofocus in the camera session under the mutex and mirrors the choice in the
 * observable focus state.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

suspend fun CameraManager2.setAutoFocus(enabled: Boolean): Unit = mutex.withLock {
    val camera = selectedCamera
    if (!enabled && camera != null && !camera.isManualFocusSupported) return
    pipeline?.cameraSession?.setFocus(enabled, true)
    autoFocusState.value = enabled
}
