/*
 * Starts an auto-exposure run on the selected camera's session while holding the manager's mutex.
 * It meters either the caller's region or the default regions.
 */
package com.obrodex.android.camera.manager

import android.graphics.RectF
import kotlinx.coroutines.sync.withLock
import unnamed.CameraKeyFactory

suspend fun CameraManager2.triggerAutoExposure(
    meteringRegion: RectF?
) {
    mutex.withLock {
        // This precedes every null check, so it takes effect even with no selected camera or no
        // session.
        autoExposureEnabled = true

        selectedCamera?.let {
            if (meteringRegion != null) {
                val meteringRects = arrayOf(
                    CameraKeyFactory.getMeteringRegion(meteringRegion, findCameraInfo(it).activeArrayRect)
                )
                pipeline?.cameraSession?.startAutoExposure(meteringRects)
            } else {
                // No region given: fall back to the default metering regions
                pipeline?.cameraSession?.startAutoExposure(CameraKeyFactory.defaultMeteringRegions)
            }
        }
    }
}
