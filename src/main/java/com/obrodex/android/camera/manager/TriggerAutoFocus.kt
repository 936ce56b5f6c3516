/*
 * Sets the autofocus regions on the current camera session while holding the manager's mutex, from
 * the caller's region or the default set. Unlike the trigger functions, it leaves
 * autoExposureEnabled untouched.
 */
package com.obrodex.android.camera.manager

import android.graphics.RectF
import kotlinx.coroutines.sync.withLock
import unnamed.CameraKeyFactory

suspend fun CameraManager2.triggerAutoFocus(
    meteringRegion: RectF?
) {
    mutex.withLock {
        selectedCamera?.let {
            if (meteringRegion != null) {
                val meteringRects = arrayOf(
                    CameraKeyFactory.getMeteringRegion(meteringRegion, findCameraInfo(it).activeArrayRect)
                )
                // The ?. chain skips the call without error when there is no pipeline or camera
                // session.
                pipeline?.cameraSession?.setAutoFocusRegions(meteringRects)
            } else {
                // No region given: fall back to the default metering regions
                pipeline?.cameraSession?.setAutoFocusRegions(CameraKeyFactory.defaultMeteringRegions)
            }
        }
    }
}
