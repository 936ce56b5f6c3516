/*
 * Sets a manual ISO, clamped to the selected camera's range, and switches auto exposure off in
 * both the observable state and the plain flag.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applyIso(iso: Int) {
    mutex.withLock {
        val state = selectedCamera ?: return@withLock
        if (!state.isManualExposureSupported) return@withLock
        // If the clamp yields null, the call ends without touching the session or state.
        val clampedIso = state.isoRange.clamp(iso) as Int? ?: return@withLock
        pipeline?.cameraSession?.setManualExposure(iso = clampedIso)
        isoState.value = clampedIso
        autoExposureState.value = false
        autoExposureEnabled = false
    }
}
