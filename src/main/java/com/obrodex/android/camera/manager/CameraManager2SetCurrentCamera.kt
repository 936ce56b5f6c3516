/*
 * Finds the camera with the given ID, throwing IllegalArgumentException if none matches, and can
 * reset zoom to the lower bound of that camera's range.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

suspend fun CameraManager2.setCurrentCamera(cameraId: String, resetZoomRatio: Boolean): Unit = mutex.withLock {
    val camera = (getCameraList() as List<unnamed.BmdCamera>).firstOrNull { it.cameraId == cameraId }
        ?: throw IllegalArgumentException("Camera with ID $cameraId isn't accessible.")

    currentCameraState.value = camera

    if (resetZoomRatio) {
        zoomRatioState.value = camera.zoomRatioRange.lower
    }
}
