/*
 * Clamps a requested zoom ratio to the selected camera's range, remaps it from the camera info's
 * relative zoom range into its request zoom range, clamps it again, and sends it to the session
 * while publishing the unmapped clamped ratio as state.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock
import unnamed.RangeMathKt

internal suspend fun CameraManager2.setZoomRatio(ratio: Float) {
    mutex.withLock {
        val cam = selectedCamera ?: return@withLock
        val clampedZoom = cam.zoomRatioRange.clamp(ratio) as Float

        val sensorRange = findCameraInfo(cam).relativeZoomRange
        val requestRange = findCameraInfo(cam).zoomRange

        // Translate the user-facing zoom ratio into the range used for capture requests
        val correctedZoom = RangeMathKt.remapValue(clampedZoom, sensorRange, requestRange)
        val finalZoom = requestRange.clamp(correctedZoom) as Float

        pipeline?.cameraSession?.setZoom(true, finalZoom)
        zoomRatioState.value = clampedZoom
    }
}
