package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

private suspend fun CameraManager2.setTorch(isOn: Boolean) {
    mutex.withLock {
        val cameraInfo = cameraState.current.value ?: return@withLock
        // A camera without a flash ignores the request, so torchFlow never turns on for it.
        if (!cameraInfo.hasFlash) return@withLock
        pipeline?.camera?.setTorch(isOn)
        // The flow records the requested state even when no pipeline exists.
        torchFlow.value = isOn
    }
}

private suspend fun CameraManager2.setTorch(isOn: Boolean, strength: Int) {
    mutex.withLock {
        val cameraInfo = cameraState.current.value ?: return@withLock
        if (!cameraInfo.hasFlash) return@withLock
        pipeline?.camera?.setTorchStrength(strength, isOn)
        torchFlow.value = isOn
    }
}
