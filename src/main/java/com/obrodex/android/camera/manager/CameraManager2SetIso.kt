package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applyIso(iso: Int) {
    mutex.withLock {
        val state = cameraState.value ?: return@withLock
        if (!state.isManualExposureSupported) return@withLock
        // A null clamp result aborts before any state changes.
        val clampedIso = state.isoRange.clamp(iso) ?: return@withLock
        pipeline?.controller?.applyExposureDefaults(isoOverride = clampedIso)
        isoState.value = clampedIso
        // A manual ISO turns off both auto ISO and auto exposure.
        autoIso.value = false
        autoExposureEnabled = false
    }
}
