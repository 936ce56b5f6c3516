/*
 * Sets the white-balance regions on the current camera session while holding the manager's mutex.
 * The regions come from the caller's region mapped onto the selected camera's active array, or
 * from the defaults.
 */
package com.obrodex.android.camera.manager

import android.graphics.RectF
import kotlinx.coroutines.sync.withLock
import unnamed.CameraKeyFactory

suspend fun CameraManager2.triggerAutoWhiteBalance(
    meteringRegion: RectF?
) {
    mutex.withLock {
        // With no selected camera the whole body is skipped, so the default regions are not
        // applied either.
        selectedCamera?.let {
            if (meteringRegion != null) {
                val meteringRects = arrayOf(
                    CameraKeyFactory.getMeteringRegion(meteringRegion, findCameraInfo(it).activeArrayRect)
                )
                pipeline?.cameraSession?.setWhiteBalanceRegions(meteringRects)
            } else {
                // No region given: fall back to the default metering regions
                pipeline?.cameraSession?.setWhiteBalanceRegions(CameraKeyFactory.defaultMeteringRegions)
            }
        }
    }
}
