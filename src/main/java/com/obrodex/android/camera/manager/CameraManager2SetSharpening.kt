/*
 * Turns edge sharpening on or off when the selected camera supports it: the flag goes to the
 * session as mode 1 or 0 and is mirrored in sharpeningState.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applySharpening(enable: Boolean) {
    mutex.withLock {
        val state = selectedCamera ?: return@withLock
        if (!state.isSharpeningSupported) return@withLock
        pipeline?.cameraSession?.setEdgeMode(if (enable) 1 else 0, send = true)
        sharpeningState.value = enable
    }
}
