/*
 * Opens the camera named by cameraId by turning the callback-based openCamera into a suspending
 * call, then builds and configures a capture session on that device with the given outputs.
 * Failures while opening reach the caller as BmdCameraException through the suspended coroutine.
 * Failures while building the session close the device and rethrow. Only after the session is
 * configured and pending state is reapplied does the state become SESSION_READY and cameraDevice
 * get assigned.
 */
package com.obrodex.android.camera

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.view.Surface
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CameraController.startCamera(
    cameraConfig: CameraConfig,
    outputTargets: List<Pair<Surface, StreamUseCase>>
) {
    // Open the camera device
    val device = suspendCancellableCoroutine<CameraDevice> { cont ->
        try {
            cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    // If the caller was cancelled before the device arrived, the device is closed
                    // so it is not left open with no owner.
                    if (cont.isActive) {
                        cont.resume(camera)
                    } else {
                        camera.close()
                    }
                }
                override fun onDisconnected(camera: CameraDevice) {
                    try { camera.close() } catch (_: Exception) {}
                    // The isActive guard is needed because a disconnect can arrive after onOpened
                    // already resumed the continuation.
                    if (cont.isActive) cont.resumeWithException(
                        BmdCameraException(BmdCameraException.ERROR_CAMERA_DISCONNECTED, cameraId)
                    )
                    stateLiveData.value = CameraState.CLOSED
                }
                override fun onError(camera: CameraDevice, error: Int) {
                    try { camera.close() } catch (_: Exception) {}
                    if (cont.isActive) cont.resumeWithException(
                        BmdCameraException(error, cameraId)
                    )
                    stateLiveData.value = CameraState.CLOSED
                }
            }, cameraHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            // Synchronous failures from openCamera end the suspension here, since no callback will
            // follow them.
            cont.resumeWithException(BmdCameraException(e.reason, cameraId, e))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            cont.resumeWithException(BmdCameraException(102, cameraId, e))
        } catch (e: SecurityException) {
            e.printStackTrace()
            cont.resumeWithException(BmdCameraException(103, cameraId, e))
        }
    }
    
    // Create and configure capture session with dynamic outputs
    val logicalIdForSession = if (cameraAccessType == CameraAccessType.THROUGH_LOGICAL) logicalCameraId else null
    // The logical camera id is passed only for THROUGH_LOGICAL access, and null otherwise.
    try {
        captureSession = createCaptureSession(device, cameraConfig, logicalCameraId = logicalIdForSession, outputTargets = outputTargets)
        this.configureOutputs(device, cameraConfig, outputTargets = outputTargets)
    
        // Reapply pending state to new session
        applyPendingState(pendingState)
    } catch (e: Throwable) {
        // cameraDevice is not yet assigned here, so this close is the only thing releasing the
        // opened device.
        try { device.close() } catch (_: Exception) {}
        throw e
    }

    // Mark session as ready after pending state applied
    stateLiveData.value = CameraState.SESSION_READY
    
    // Store device reference
    cameraDevice = device
}
