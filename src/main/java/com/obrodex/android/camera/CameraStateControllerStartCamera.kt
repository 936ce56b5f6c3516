/*
 * Opens a camera device by id and starts its first capture session on it. The handler variant runs
 * the block on the handler's dispatcher. The block requires the CLOSED state. It then suspends
 * until openCamera reports back through a FunctionButtonsFlowMapper built from this controller and
 * the continuation. Next it starts the session, and it stores the device in cameraDevice only
 * after that succeeds.
 */
package com.obrodex.android.camera

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.view.Surface
import com.obrodex.android.camera.CameraStateController.CameraState
import com.obrodex.android.utils.entity.BmdCameraException
import kotlin.Pair
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal suspend fun CameraStateController.startCameraOnHandler(
    cameraId: String,
    cameraConfig: CameraModel,
    targetChildCameraId: String,
    outputTargets: List<Pair<Surface, StreamUseCase>>,
    applyProperties: CaptureRequest.Builder.() -> Unit
) {
    withContext(handler.asCoroutineDispatcher()) {

        startCameraBlock(
            cameraId,
            cameraConfig,
            targetChildCameraId,
            outputTargets,
            applyProperties
        )

    }
}

internal suspend fun CameraStateController.startCameraBlock(
    cameraId: String,
    cameraConfig: CameraModel,
    targetChildCameraId: String,
    outputTargets: List<Pair<Surface, StreamUseCase>>,
    applyProperties: CaptureRequest.Builder.() -> Unit
) {

    //camera is not closed
    if (stateFlow.value != CameraState.CLOSED) {
        // Opening twice is refused before any device is requested.
        throw BmdCameraException(
            101,
            parentCameraId,
            cameraId,
            "Camera already opened."
        )
    }

    //acquire a device
    val device = suspendCancellableCoroutine<CameraDevice> { cont ->
        try {
            // Exceptions thrown synchronously by openCamera are wrapped in BmdCameraException and
            // resumed into the continuation, so they are rethrown at this suspension point.
            cameraManager.openCamera(
                cameraId,
                FunctionButtonsFlowMapper(this, cont, cameraId),
                handler
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            // The access exception's own reason is reused as the error code.
            cont.resumeWithException(BmdCameraException(e.reason, parentCameraId, cameraId, cause = e))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            cont.resumeWithException(
                BmdCameraException(
                    102,
                    parentCameraId,
                    cameraId,
                    cause = e
                )
            )
        } catch (e: SecurityException) {
            e.printStackTrace()
            cont.resumeWithException(
                BmdCameraException(
                    103,
                    parentCameraId,
                    cameraId,
                    cause = e
                )
            )
        }

    }

    try {
        startSession(
            device, cameraConfig, targetChildCameraId, outputTargets, applyProperties
        )
    } catch (e: Exception) {
        // cameraDevice is not yet assigned here, so stopCameraBlock could not reach this device.
        // It is closed locally before the error propagates.
        device.close()
        throw e
    }

    // Assigned last, so cameraDevice holds a device only when both the open and the session start
    // succeeded.
    cameraDevice = device

}
