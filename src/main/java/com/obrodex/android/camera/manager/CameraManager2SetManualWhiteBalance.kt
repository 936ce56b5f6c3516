package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applyManualWhiteBalance(temperature: Int, tint: Int) {
    mutex.withLock {
        val state = cameraState.value ?: return@withLock
        if (!state.isManualWhiteBalanceSupported) return@withLock
        // Temperature and tint are each limited to their own supported range.
        val clampedTemp = state.wbTemperatureRange.clamp(temperature)
        val clampedTint = state.wbTintRange.clamp(tint)

        pipeline?.controller?.setColorTemperature(clampedTemp, clampedTint, apply = true)
        wbTemperatureState.value = clampedTemp
        wbTintState.value = clampedTint
        // Any manual white balance switches the automatic mode off.
        autoWhiteBalance.value = false
    }
}
