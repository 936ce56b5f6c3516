package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

suspend fun CameraManager2.setCurrentCamera(cameraId: String, resetZoomRatio: Boolean): Unit = mutex.withLock {
    // An unknown ID throws, leaving the current camera unchanged.
    val camera = getCameraList().firstOrNull { it.cameraId == cameraId }
        ?: throw IllegalArgumentException("Camera with ID $cameraId isn't accessible.")

    currentCamera.value = camera

    // Zoom resets to the new camera's minimum ratio.
    if (resetZoomRatio) {
        zoomRatioFlow.value = camera.zoomRatioRange.lower
    }
}
