/*
 * Rebuilds the capture session on a camera device that is already open, without reopening the
 * device or changing the stored camera ids. The handler variant switches to the handler's
 * dispatcher and then calls the block. The block rejects a closed camera, tears down the current
 * session and starts a new one with the given outputs and request properties.
 */
package com.obrodex.android.camera

import android.hardware.camera2.CaptureRequest
import android.view.Surface
import com.obrodex.android.camera.CameraStateController.CameraState
import com.obrodex.android.utils.entity.BmdCameraException
import kotlin.Pair
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun CameraStateController.restartSessionOnHandler(
    targetChildCameraId: String,
    cameraConfig: CameraModel,
    newOutputTargets: List<Pair<Surface, StreamUseCase>>,
    applyProperties: CaptureRequest.Builder.() -> Unit
) {
    // Session work then runs on the same handler that openCamera uses for its callbacks.
    withContext(handler.asCoroutineDispatcher()) {

        restartSessionBlock(targetChildCameraId, cameraConfig, newOutputTargets, applyProperties)

    }
}

/**
 * Only restart session. NOT update parentCameraId and targetChildCameraId
 */
internal suspend fun CameraStateController.restartSessionBlock(
    targetChildCameraId: String,
    cameraConfig: CameraModel,
    newOutputTargets: List<Pair<Surface, StreamUseCase>>,
    applyProperties: CaptureRequest.Builder.() -> Unit
) {

    //camera is already closed
    if (stateFlow.value == CameraState.CLOSED) {
        throw BmdCameraException(
            106,
            parentCameraId,
            targetChildCameraId,
            "Parent camera already closed."
        )
    }

    // If the state is not CLOSED but no device is stored, the restart silently does nothing.
    val device = cameraDevice ?: return

    // Pending captures are discarded before the old session is closed and replaced.
    captureSession?.abortCaptures()
    captureSession?.close()

    startSession(
        device, cameraConfig, targetChildCameraId, newOutputTargets, applyProperties
    )

}
