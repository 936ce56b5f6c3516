package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applySharpening(enable: Boolean) {
    mutex.withLock {
        val state = cameraState.value ?: return@withLock
        if (!state.isSharpeningSupported) return@withLock
        // Sharpening is applied as the camera's edge mode.
        pipeline?.controller?.setEdgeMode(enable, apply = true)
        sharpeningState.value = enable
    }
}
