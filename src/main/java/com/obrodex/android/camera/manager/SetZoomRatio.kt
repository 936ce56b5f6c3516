package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock
import unnamed.mapZoomRatio

private suspend fun CameraManager2.setZoomRatio(ratio: Float) {
    mutex.withLock {
        val cam = cameraState.current.value ?: return@withLock
        val clampedZoom = cam.zoomRatioRange.clamp(ratio)

        val sensorRange = findCameraInfo(cam).sensorZoomRange
        val requestRange = findCameraInfo(cam).requestZoomRange

        // Translate the user-facing zoom ratio into the range used for capture requests
        val correctedZoom = mapZoomRatio(clampedZoom, sensorRange, requestRange)
        // This is clamped again because the mapped value may fall outside the request range.
        val finalZoom = requestRange.clamp(correctedZoom)

        pipeline?.camera?.setZoomRatio(true, finalZoom)
        // The flow holds the user-facing ratio, not the mapped request value.
        zoomRatioFlow.value = clampedZoom
    }
}
