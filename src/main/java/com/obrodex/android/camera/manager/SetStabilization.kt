package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

private suspend fun CameraManager2.setStabilization(eis: Boolean, ois: Boolean) {
    mutex.withLock {
        // With no current camera the call does nothing, and the flows keep their previous values.
        val currentCamera = cameraState.current.value ?: return@withLock
        val newNumericMode = resolveCropMode(eis, currentCamera)
        // Optical stabilization only applies when the camera supports it
        val resolvedStabilization = ois && currentCamera.supportsOis

        eisFlow.value = resolvedStabilization
        cropModeFlow.value = newNumericMode
        pipeline?.camera?.setOpticalStabilization(resolvedStabilization)
        pipeline?.camera?.setStabilizationMode(newNumericMode, true)
    }
}
