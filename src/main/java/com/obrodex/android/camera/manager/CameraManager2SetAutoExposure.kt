/*
 * Clamps the requested EV offset and shutter time to the selected camera's ranges under the mutex,
 * passes them to the camera session with the priority, lock and ISO, then records the enabled
 * flag.
 */
package com.obrodex.android.camera.manager

import com.obrodex.android.utils.entity.AutoExposurePriority
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

suspend fun CameraManager2.setAutoExposure(enabled: Boolean, ev: Float? = null, shutter: Float? = null, mode: AutoExposurePriority, locked: Boolean, iso: Int? = null): Unit = mutex.withLock {
    val camera = selectedCamera
    // Auto exposure cannot be turned off on a camera without manual exposure, but the call still
    // proceeds when no camera is selected.
    if (!enabled && camera != null && !camera.isManualExposureSupported) return

    val evValue = if (enabled) {
        selectedCamera?.let { cam ->
            ev?.let { cam.evRange.clamp(it) as Float }?.also {
                exposureCompState.value = it
            }
        }
    } else {
        null
    }

    // Shutter speed is a denominator (1/x s); the exposure time is in nanoseconds
    val exposureTime = shutter?.let { speedF ->
        selectedCamera?.let { cam ->
            cam.exposureTimeRange.clamp(
                (1_000_000_000.0f / speedF).roundToLong()
            )
        }
    }

    pipeline?.cameraSession?.setExposure(
        priority = mode,
        ev = enabled,
        autoExposureLock = locked,
        evOffsetEv = evValue,
        iso = iso,
        shutterSpeed = exposureTime as Long?
    )
    autoExposureEnabled = enabled
    autoExposureState.value = enabled
}
