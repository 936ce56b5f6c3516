/*
 * Two overloads switch the torch under the manager's mutex, one with a strength level and one
 * without; both do nothing without a selected flash-capable camera, and both record the state even
 * when no session is open.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.setTorch(isOn: Boolean) {
    mutex.withLock {
        val cameraInfo = selectedCamera ?: return@withLock
        if (!cameraInfo.isFlashSupported) return@withLock
        pipeline?.cameraSession?.setFlashMode(isOn)
        torchState.value = isOn
    }
}

internal suspend fun CameraManager2.setTorch(isOn: Boolean, strength: Int) {
    mutex.withLock {
        val cameraInfo = selectedCamera ?: return@withLock
        if (!cameraInfo.isFlashSupported) return@withLock
        pipeline?.cameraSession?.setFlashStrength(strength, isOn)
        torchState.value = isOn
    }
}
