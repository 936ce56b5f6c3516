/*
 * Turns distortion correction on (1) or off (0) in the session under the mutex, but only if the
 * selected camera supports it.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

suspend fun CameraManager2.setDistortionCorrection(enable: Boolean): Unit = mutex.withLock {
    val camera = selectedCamera ?: return
    if (!camera.isDistortionCorrectionSupported) return
    pipeline?.cameraSession?.setDistortionCorrection(if (enable) 1 else 0, true)
    distortionState.value = enable
}
