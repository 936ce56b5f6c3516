/*
 * Sets a manual shutter speed given as a reciprocal of seconds. It converts the speed to
 * nanoseconds, clamps that to the camera's exposure range, and turns auto exposure off.
 */
package com.obrodex.android.camera.manager

import kotlin.math.roundToLong
import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applyShutter(shutter: Float) {
    mutex.withLock {
        val state = selectedCamera ?: return@withLock
        if (!state.isManualExposureSupported) return@withLock
        // Example: 250 gives 4,000,000 ns; 0 gives Infinity, which roundToLong turns into
        // Long.MAX_VALUE before clamping.
        val requestedExposureNs = (1_000_000_000f / shutter).roundToLong()
        val clampedExposure = state.exposureTimeRange.clamp(requestedExposureNs) as Long? ?: return@withLock
        pipeline?.cameraSession?.setManualExposure(shutter = clampedExposure)
        // The stored speed is derived from the clamped exposure, so it reflects the range limit
        // rather than the request.
        shutterState.value = 1_000_000_000f / clampedExposure.toFloat()
        autoExposureState.value = false
        autoExposureEnabled = false
    }
}
