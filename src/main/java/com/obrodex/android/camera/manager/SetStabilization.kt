/*
 * Applies a stabilization request under the manager's mutex: the selected camera determines the
 * crop mode and whether optical stabilization is kept, state is updated first, and then any open
 * session receives both values.
 */
package com.obrodex.android.camera.manager

import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.setStabilization(eis: Boolean, ois: Boolean) {
    mutex.withLock {
        // With no selected camera, nothing changes.
        val currentCamera = selectedCamera ?: return@withLock
        val newNumericMode = resolveCropMode(eis, currentCamera)
        // Optical stabilization only applies when the camera supports it
        val resolvedStabilization = ois && currentCamera.isOpticalStabilizationSupported

        opticalStabilizationState.value = resolvedStabilization
        cropModeState.value = newNumericMode
        pipeline?.cameraSession?.setOpticalStabilization(resolvedStabilization)
        pipeline?.cameraSession?.setVideoStabilization(newNumericMode, true)
    }
}
