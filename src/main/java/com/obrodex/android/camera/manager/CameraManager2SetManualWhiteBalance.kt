/*
 * Applies a manual white balance: temperature and tint are each clamped to the selected camera's
 * ranges, sent together to the session, stored, and auto white balance is marked off.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applyManualWhiteBalance(temperature: Int, tint: Int) {
    mutex.withLock {
        val state = selectedCamera ?: return@withLock
        if (!state.isManualWhiteBalanceSupported) return@withLock
        // Unlike the other setters, this one casts the clamp result to a non-null Int.
        val clampedTemp = state.wbTemperatureRange.clamp(temperature) as Int
        val clampedTint = state.wbTintRange.clamp(tint) as Int

        pipeline?.cameraSession?.setColorTemperature(clampedTemp, clampedTint, send = true)
        temperatureState.value = clampedTemp
        tintState.value = clampedTint
        autoWhiteBalanceState.value = false
    }
}
