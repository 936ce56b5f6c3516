/*
 * Starts an autofocus run on the selected camera's session while holding the manager's mutex. It
 * uses the caller's region mapped onto the sensor's active array, or the default metering regions
 * when no region is given.
 */
package com.obrodex.android.camera.manager

import android.graphics.RectF
import kotlinx.coroutines.sync.withLock
import unnamed.CameraKeyFactory

suspend fun CameraManager2.triggerAfAe(
    meteringRegion: RectF?,
    lockAfterTrigger: Boolean,
) {
    mutex.withLock {
        // This is set before the camera check, so auto exposure is marked enabled even when no
        // camera is selected.
        autoExposureEnabled = true

        selectedCamera?.let {
            if (meteringRegion != null) {
                val meteringRects = arrayOf(
                    CameraKeyFactory.getMeteringRegion(meteringRegion, findCameraInfo(it).activeArrayRect)
                )
                pipeline?.cameraSession?.startAutoFocus(meteringRects)
            } else {
                // No region given: fall back to the default metering regions
                pipeline?.cameraSession?.startAutoFocus(CameraKeyFactory.defaultMeteringRegions)
            }
            if (lockAfterTrigger) {
                // This runs only after the focus request has been issued, and resets
                // focusLockState to false.
                focusLockState.value = false
            }
        }
    }
}
