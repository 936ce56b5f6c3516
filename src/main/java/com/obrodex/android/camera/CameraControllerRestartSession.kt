package com.obrodex.android.camera

import android.view.Surface

/**
 * Restart the capture session with new outputs on the already opened camera device.
 */
internal suspend fun CameraController.restartSession(
    newOutputTargets: List<Pair<Surface, StreamUseCase>>,
    cameraConfig: CameraConfig
) {
    // Without an opened device there is nothing to restart; stored output targets stay unchanged.
    val device = cameraDevice ?: return
    this.outputTargets = newOutputTargets

    // Abort pending captures before closing so the old session releases its surfaces promptly.
    captureSession?.abortCaptures()
    captureSession?.close()

    captureSession = createCaptureSession(device, cameraConfig, logicalCameraId = logicalCameraId, outputTargets = newOutputTargets)
    this.configureOutputs(device, cameraConfig, outputTargets = newOutputTargets)

    // Reapply pending state
    applyPendingState(pendingState)
    stateLiveData.value = CameraState.SESSION_READY
}
