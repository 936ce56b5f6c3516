package com.obrodex.android.camera

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraAccessException.CAMERA_DISABLED
import android.hardware.camera2.CameraAccessException.CAMERA_DISCONNECTED
import android.hardware.camera2.CameraAccessException.CAMERA_ERROR
import android.hardware.camera2.CameraAccessException.CAMERA_IN_USE
import android.hardware.camera2.CameraAccessException.MAX_CAMERAS_IN_USE
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.view.Surface
import com.obrodex.android.utils.entity.BmdCameraDisabledException
import com.obrodex.android.utils.entity.BmdCameraDisconnectedException
import com.obrodex.android.utils.entity.BmdCameraErrorException
import com.obrodex.android.utils.entity.BmdCameraException
import com.obrodex.android.utils.entity.BmdCameraInUseException
import com.obrodex.android.utils.entity.BmdCameraNotFoundException
import com.obrodex.android.utils.entity.BmdCameraRequestException
import com.obrodex.android.utils.entity.BmdMaxCamerasInUseException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Lifecycle operations take the mutex, so open, restart, stop and close never overlap. Each one is
 * bounded by a 5000 ms timeout.
 */
internal class CameraStateController {
    private lateinit var config: ColorProfileParams
    private var sessionId: Int = 0
    private lateinit var mutex: Mutex

    internal var listener: CompletableDeferred<Unit>? = null

    private lateinit var stateFlow: MutableStateFlow<CameraState>
    private lateinit var cameraManager: CameraManager
    private lateinit var deviceHolder: DeviceHolder
    private lateinit var stateHolder: StateHolder
    private lateinit var characteristics: CameraCharacteristics
    private lateinit var capabilities: IntArray

    internal var captureSession: CameraCaptureSession? = null
        private set
    internal var cameraDevice: CameraDevice? = null
        private set


    private suspend fun loadCharacteristics() = mutex.withLock {
        withTimeout(5000L.milliseconds) {
            val id = config.b
            var error: Exception? = null
            var success = false
            // count++ < MAX_RETRY_COUNT allows at most 5 attempts with 100 ms between failures,
            // all inside the 5000 ms timeout.
            var count = 0

            // Retry a few times, the camera service may not be ready yet
            while (!success && count++ < MAX_RETRY_COUNT) {
                try {
                    characteristics = cameraManager.getCameraCharacteristics(id)
                    capabilities = characteristics[CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES]!!
                    success = true
                } catch (e: Exception) {
                    error = e
                    e.printStackTrace()
                    delay(100.milliseconds)
                }
            }

            // The !! on the capabilities lookup surfaces a missing key as NullPointerException,
            // which is reported as REASON_KEY_NOT_FOUND.
            if (!success && error != null) {
                when (error) {
                    is NullPointerException -> throw BmdCameraRequestException(sessionId, id, REASON_KEY_NOT_FOUND, error)
                    is IllegalArgumentException -> when (::characteristics.isInitialized) {
                        // An IllegalArgumentException with characteristics still uninitialized
                        // means getCameraCharacteristics never succeeded, so the id is treated as
                        // unknown. Once characteristics is set, by this call or an earlier one,
                        // the key lookup is blamed instead.
                        false -> throw BmdCameraNotFoundException(sessionId, id, error)
                        true -> throw BmdCameraRequestException(sessionId, id, REASON_KEY_INVALID, error)
                    }
                    is CameraAccessException -> throw when (error.reason) {
                        CAMERA_ERROR -> BmdCameraErrorException(sessionId, id, error)
                        CAMERA_IN_USE -> BmdCameraInUseException(sessionId, id, error)
                        MAX_CAMERAS_IN_USE -> BmdMaxCamerasInUseException(sessionId, id, error)
                        CAMERA_DISCONNECTED -> BmdCameraDisconnectedException(sessionId, id, error)
                        CAMERA_DISABLED -> BmdCameraDisabledException(sessionId, id, error)
                        else -> BmdCameraException(3, sessionId, id, cause = error)
                    }
                    else -> throw BmdCameraException(3, sessionId, id, cause = error)
                }
            }
        }
    }

    /**
     * Close the holding camera device if it is initialized.
     */
    private suspend fun destroyDevice() = try {
        // Any failure, the timeout included, is swallowed and deviceHolder.d() still runs, so
        // teardown always finishes.
        withTimeout(5000L.milliseconds) { closeDeviceLocked() }
    } catch (_: Exception) {
        //ignore any exception and continue to finalize
        deviceHolder.d()
    }

    /**
     * Close the holding camera capture session, camera device and reset param.
     */
    private suspend fun closeDeviceLocked() = mutex.withLock {
        // An already CLOSED state skips the device-side close, but deviceHolder.d() still runs.
        if (stateHolder.c.value != CameraState.CLOSED)
            withContext(deviceHolder.b) { closeSessionAndDevice() }
        deviceHolder.d()
    }

    /**
     * Closes the context from device side, used only by closeDeviceLocked()
     */
    private fun closeSessionAndDevice() {
        try {
            captureSession?.close()
            cameraDevice?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            captureSession = null
            cameraDevice = null
            // Completing the listener releases any closeAfterStop still waiting on it.
            listener?.complete(Unit)
            listener = null
            stateFlow.value = CameraState.CLOSED
        }
    }

    /**
     * Close the holding capture session of the camera device,
     * and launch a new session.
     */
    private suspend fun restartSession(
        targetChildCameraId: String,
        cameraConfig: ColorProfileParams,
        newOutputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) = mutex.withLock {
        // The 5000 ms covers the up to 1000 ms close wait plus starting the new session.
        withTimeout(5000L.milliseconds) {
            restartSessionOnDeviceContext(targetChildCameraId, cameraConfig, newOutputTargets, applyProperties)
        }
    }

    /**
     * Close the session, use a listener to wait for camera capture session close,
     * after which starts up a new session
     */
    private suspend fun restartSessionOnDeviceContext(
        targetChildCameraId: String,
        cameraConfig: ColorProfileParams,
        newOutputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) = withContext(deviceHolder.b) {
        restartWithNewSession(targetChildCameraId, cameraConfig, newOutputTargets, applyProperties)
    }

    private suspend fun restartWithNewSession(
        targetChildCameraId: String,
        cameraConfig: ColorProfileParams,
        newOutputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) {
        if (stateHolder.c.value == CameraState.CLOSED)
            throw BmdCameraException(
                CAMERA_CONTEXT_ABORTED,
                sessionId,
                targetChildCameraId,
                "Parent camera already closed."
            )
        // Without an open device the restart returns quietly and no new session is started.
        val device = cameraDevice ?: return
        captureSession?.closeAfterStop()
        startSession(device, cameraConfig, targetChildCameraId, newOutputTargets, applyProperties)
    }

    private suspend fun CameraCaptureSession.closeAfterStop() {
        // Set before close() so that anything completing it during the close finds a deferred to
        // complete.
        listener = CompletableDeferred()
        try {
            // A failed abortCaptures is only logged, so close() is still reached.
            abortCaptures()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        close()
        // The wait for the session close is capped at 1000 ms. On timeout it yields null and the
        // restart goes on without an exception.
        withTimeoutOrNull(1000L.milliseconds) { listener?.await() }
        listener = null
        captureSession = null
    }

    /**
     * Start up a camera on the device handler and dispatcher of [deviceHolder]
     */
    private suspend fun startCamera(
        cameraId: String,
        cameraConfig: ColorProfileParams,
        targetChildCameraId: String?,
        outputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) = mutex.withLock {
        // The timeout covers both opening and starting the session; expiry cancels a pending open.
        withTimeout(5000L.milliseconds) {
            withContext(deviceHolder.b) {
                openAndStart(cameraId, cameraConfig, targetChildCameraId, outputTargets, applyProperties)
            }
        }
    }

    /**
     * Open the camera on the device handler of [deviceHolder] and start a session
     * for the outputTargets with their [StreamUseCase].
     */
    private suspend fun openAndStart(
        cameraId: String,
        cameraConfig: ColorProfileParams,
        targetChildCameraId: String?,
        outputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) {
        // Opening is only allowed from CLOSED; a second open fails with CAMERA_IS_OPEN.
        if (stateHolder.c.value != CameraState.CLOSED)
            throw BmdCameraException(CAMERA_IS_OPEN, sessionId, cameraId, "Camera already opened.")
        // The isActive checks keep a failed openCamera from resuming a continuation that
        // CameraDeviceCallback already resumed or that the timeout cancelled.
        val device = suspendCancellableCoroutine<CameraDevice> { continuation ->
            try {
                cameraManager.openCamera(cameraId, CameraDeviceCallback(continuation, this, cameraId), deviceHolder.a)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                if (continuation.isActive)
                    continuation.resumeWithException(BmdCameraException(e.reason, sessionId, cameraId, cause = e))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                if (continuation.isActive)
                    continuation.resumeWithException(BmdCameraException(CAMERA_DOES_NOT_EXIST, sessionId, cameraId, cause = e))
            } catch (e: SecurityException) {
                e.printStackTrace()
                if (continuation.isActive)
                    continuation.resumeWithException(BmdCameraException(CAMERA_ACCESS_PERMISSION_ERROR, sessionId, cameraId, cause = e))
            }
        }
        startSession(device, cameraConfig, targetChildCameraId, outputTargets, applyProperties)
        // Stored only after startSession returns; if startSession throws, cameraDevice keeps its
        // previous value.
        cameraDevice = device
    }

    /**
     * stop the holding capture session of the camera device by closing the holding capture session,
     * reset
     */
    private suspend fun stopCamera() = mutex.withLock {
        try {
            withTimeout(5000L.milliseconds) { stopCameraInner() }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            captureSession = null
            cameraDevice = null
            listener?.complete(Unit)
            listener = null
            stateFlow.value = CameraState.CLOSED
        }
    }

    /**
     * Unlike closeSessionAndDevice, this runs on the caller's context rather than deviceHolder.b.
     */
    private fun stopCameraInner() {
        captureSession?.run {
            try {
                abortCaptures()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            close()
        }
        cameraDevice?.close()
    }

    private companion object {
        const val MAX_RETRY_COUNT = 5
        const val REASON_KEY_NOT_FOUND = "Key REQUEST_AVAILABLE_CAPABILITIES was not found."
        const val REASON_KEY_INVALID = "Key REQUEST_AVAILABLE_CAPABILITIES was not valid."
        const val CAMERA_IS_OPEN = 101
        const val CAMERA_DOES_NOT_EXIST = 102
        const val CAMERA_ACCESS_PERMISSION_ERROR = 103
        const val CAMERA_CONTEXT_ABORTED = 106
    }
}
