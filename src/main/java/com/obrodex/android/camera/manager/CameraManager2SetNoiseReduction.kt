/*
 * Turns noise reduction on or off for the selected camera, if it supports it, and records the
 * choice both as observable state and as a flag for later sessions.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applyNoiseReduction(enable: Boolean) {
    mutex.withLock {
        val state = selectedCamera ?: return@withLock
        if (!state.isNoiseReductionSupported) return@withLock
        // The session takes an integer mode, so the flag maps to 1 or 0.
        pipeline?.cameraSession?.setNoiseReduction(if (enable) 1 else 0, send = true)
        noiseReductionState.value = enable
        // The switch that startCameraSession re-applies to each new session.
        noiseReductionOn = enable
    }
}
