/*
 * Changes the capture frame rate under the manager's mutex. After that, unless exposure is locked,
 * it recomputes the shutter speed through a shutter angle and pushes it with setShutter.
 */
package com.obrodex.android.camera.manager

import com.obrodex.android.utils.entity.CameraOutputType
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.applyFrameRate(
    targetType: CameraOutputType?,
    fps: Float,
) {
    mutex.withLock {
        // This return leaves the whole function, because withLock is inline; withLock still
        // releases the mutex.
        val state = selectedCamera ?: return
        val adjustedFps =
            if (targetType == null || !(fps < (frameRateState.value as Number).toInt())) {
                selectFps(state, fps.toInt()).toFloat()
            } else {
                fps
            }
        // If the pipeline is absent or reports no change, the frame rate state and shutter stay as
        // they were.
        val didChange = pipeline?.applyZoom(adjustedFps, targetType) ?: false
        if (!didChange) return

        frameRateState.value = adjustedFps.toInt()

        if (exposureLockState.value != true) {
            val appliedExposureNs = (1_000_000_000f / (shutterState.value as Number).toFloat()).roundToLong()
            val maxExposureNs = (1_000_000_000f / (frameRateState.value as Number).toFloat()).roundToLong()
            // With timelapse off, the shutter is always recomputed; with it on, only while the
            // exposure is shorter than one frame interval.
            if (!timelapseOn || appliedExposureNs < maxExposureNs) {
                // Keep the current shutter angle at the new frame rate
                val currentFps = (frameRateState.value as Number).toInt()
                require(currentFps > 0) { "FPS must be greater than zero." }
                require(appliedExposureNs > 0L) { "Exposure time must be greater than zero." }
                // Example: shutter 50 is 20,000,000 ns, and at 25 fps the angle is 0.02 × 25 × 360
                // = 180, so the speed is 1e9 / (0.5 / 25 × 1e9) = 50.
                val angle = (appliedExposureNs / 1e9 * currentFps * 360.0).roundToInt() % 360
                // A full-frame exposure gives 360 % 360 = 0, which is mapped back to 360.
                val shutterAngle = if (angle <= 0) angle + 360 else angle
                val computedShutterSpeed =
                    1_000_000_000f / (shutterAngle / 360.0 / adjustedFps * 1e9).toFloat()

                setShutter(computedShutterSpeed)
                shutterState.value = computedShutterSpeed
            }
        }
    }
}
