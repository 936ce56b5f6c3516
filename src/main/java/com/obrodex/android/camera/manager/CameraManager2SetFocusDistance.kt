/*
 * Sets a manual lens focus distance under the manager's mutex: it clamps the request to the
 * selected camera's range, sends it to the live session, and records autofocus as off.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applyFocusDistance(distance: Float) {
    mutex.withLock {
        val state = selectedCamera ?: return@withLock
        if (!state.isManualFocusSupported) return@withLock
        // If the clamp yields null, the call ends here and no state changes.
        val clamped = state.focusDistanceRange.clamp(distance) as Float? ?: return@withLock
        pipeline?.cameraSession?.setFocusDistance(clamped, send = true)
        focusDistanceState.value = clamped
        autoFocusState.value = false
    }
}
