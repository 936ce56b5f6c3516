package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applyFocusDistance(distance: Float) {
    mutex.withLock {
        val state = cameraState.value ?: return@withLock
        if (!state.isManualFocusSupported) return@withLock
        // A null clamp result aborts before the camera or any stored state is touched.
        val clamped = state.focusDistanceRange.clamp(distance) ?: return@withLock
        pipeline?.controller?.setFocusDistance(clamped, apply = true)
        applyVideoSettings.value = clamped
        // Setting a manual distance always switches autofocus off.
        autoFocus.value = false
    }
}
