/*
 * Wraps one Camera2 camera, named by config.cameraId, in a controller that loads its
 * characteristics, opens the device, configures capture sessions and tears them down. The
 * constructor blocks until characteristics load; startCamera then opens the device and calls
 * startSession, restartSession replaces the session on the already open device, and stopCamera or
 * destroy close everything. startCamera, restartSession, stopCamera and destroy each block their
 * caller with runBlocking, hold one shared Mutex and bound the work with a 5000 ms timeout.
 * Progress is published on stateFlow, while previewState, settingsState, settingsEvents and
 * captureFailures carry frame state, applied settings and failure times to observers. Camera2 and
 * argument errors are rethrown as BmdCameraException types carrying sessionId and a camera id.
 */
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
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.milliseconds
import android.graphics.ColorSpace
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import com.obrodex.android.utils.StartupTimer.Event
import com.obrodex.android.utils.entity.ColorSpaceProfile
import kotlin.Pair
import kotlin.coroutines.resume
import unnamed.AudioHelper
import unnamed.CameraCaptureMetadataCallback
import unnamed.CaptureState
import unnamed.CameraDeviceCallback
import unnamed.Checks
import unnamed.ColorProfileParams
import unnamed.DeviceChecks
import com.obrodex.android.utils.StartupTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import unnamed.CameraHandlers
import unnamed.CameraInfo
import unnamed.ColorSciencePreferences

/**
 * Called with the request builder after every output target is added and before build(), so the
 * keys it sets reach both the repeating request and the session parameters.
 */
typealias ApplyFunc = (CaptureRequest.Builder) -> Unit

/**
 * Constructing an instance blocks the calling thread in init until characteristics load, so lookup
 * failures surface as exceptions from the constructor itself.
 */
class CameraStateController(
    val config: CameraInfo,
    val cameraManager: CameraManager,
    val sessionScope: CoroutineScope,
    val cameraHandlers: CameraHandlers,
    val colorPrefs: ColorSciencePreferences,
) {
    /**
     * openAndStart requires CLOSED, restartWithNewSession rejects CLOSED, and startRepeating acts
     * only in SESSION_OPENED or SESSION_READY; the close paths reset to CLOSED and
     * updateCaptureSession moves through the two SESSION states.
     */
    enum class CameraState {
        CLOSED,
        OPENED,
        SESSION_OPENED,
        SESSION_READY,
    }

    /**
     * Incremented once per session attempt in startSession and carried by the exceptions raised
     * here, so errors can be matched to attempts; the first session gets 1 and one restart makes
     * it 2.
     */
    var sessionId: Int = 0
    /**
     * Guards loading, opening, restarting, stopping and closing; a kotlinx Mutex is not reentrant,
     * so helpers running under it must never lock it again.
     */
    private val mutex = Mutex()

    /**
     * closeAfterStop creates it and waits up to 1000 ms for it to be completed;
     * closeSessionAndDevice and stopCamera complete and clear any one still present.
     */
    internal var listener: CompletableDeferred<Unit>? = null

    /**
     * Mutable holder of the lifecycle state; cameraState exposes the same value read-only.
     */
    val stateFlow = MutableStateFlow(CameraState.CLOSED)
    val cameraState: StateFlow<CameraState> get() = stateFlow
    /**
     * Both are assigned by loadCharacteristics during construction; capabilities decides later
     * whether per-output stream use cases may be set.
     */
    lateinit var characteristics: CameraCharacteristics
    private lateinit var capabilities: IntArray

    /**
     * Assigned only by updateCaptureSession once a session is configured, and cleared by the close
     * paths.
     */
    var captureSession: CameraCaptureSession? = null
        private set
    /**
     * openAndStart assigns this only after the first session has started, so until then
     * restartWithNewSession returns without doing anything.
     */
    var cameraDevice: CameraDevice? = null

    /**
     * The last request built in startSession; it doubles as the session parameters of the session
     * configured right after it.
     */
    var sessionRequest: CaptureRequest? = null
        private set

    /**
     * Copied from the settings by startSession and read by startRepeating to choose between a
     * repeating burst and a single repeating request.
     */
    private var highSpeed = false

    /**
     * Kept after the session starts so startRepeating can rebuild the repeating request from its
     * current contents.
     */
    var requestBuilder: CaptureRequest.Builder? = null

    /** The capture state of the latest completed frame. */
    val previewState = MutableStateFlow<CaptureState?>(null)

    /** The session parameters in use, and each new set as it is applied. */
    val settingsState = MutableStateFlow(ColorProfileParams())
    /**
     * Fed with tryEmit: with no subscriber the value is simply not kept, and if a subscriber has
     * not taken the previous value the buffer of one is full and the new one is dropped.
     */
    val settingsEvents = MutableSharedFlow<ColorProfileParams>(extraBufferCapacity = 1)

    /** The wall-clock times (ms) of the captures that failed, as the capture callback reports them. */
    val captureFailures = MutableSharedFlow<Long>(extraBufferCapacity = 16)

    /**
     * Wired once with this controller's flows, config and preferences; updateCaptureSession passes
     * it as the callback of every repeating request it starts.
     */
    val captureMetadataCallback: CameraCaptureMetadataCallback = CameraCaptureMetadataCallback().also {
        it.stateFlow = previewState
        it.stateHolder = config
        it.cameraStateController = this
        it.preferenceStoreProvider = colorPrefs
        it.frameRateTracker = captureFailures
    }

    /**
     * The same object as captureMetadataCallback, exposed as the plain Camera2 callback type.
     */
    val captureCallback: CameraCaptureSession.CaptureCallback get() = captureMetadataCallback

    init {
        // Runs after every property above is initialised, and blocks for up to the 5000 ms timeout
        // inside loadCharacteristics.
        runBlocking { loadCharacteristics() }
    }

    /**
     * Null until startSession has built its first request.
     */
    fun captureRequest(): CaptureRequest? = sessionRequest

    /**
     * Blocks the caller until closing ends or times out; the handler looper is quit in every
     * outcome, so no later start can use these handlers.
     */
    fun destroy() = runBlocking { destroyDevice() }


    /**
     * The timeout starts inside the lock, so time spent waiting for the mutex does not count
     * toward the 5000 ms.
     */
    private suspend fun loadCharacteristics() = mutex.withLock {
        withTimeout(5000L.milliseconds) {
            val id = config.cameraId
            var error: Exception? = null
            var success = false
            // count++ < MAX_RETRY_COUNT compares before incrementing, so with 5 the loop makes at
            // most five attempts, sleeping 100 ms after each failure.
            var count = 0

            // Retry a few times, the camera service may not be ready yet
            while (!success && count++ < MAX_RETRY_COUNT) {
                try {
                    characteristics = cameraManager.getCameraCharacteristics(id)
                    // A missing capability entry makes the get return null, and !! turns that into
                    // the NullPointerException mapped below as key-not-found.
                    capabilities = characteristics[CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES]!!
                    success = true
                } catch (e: Exception) {
                    // Only the latest failure is kept, so once an attempt succeeds the earlier
                    // failures are discarded and nothing is thrown.
                    error = e
                    e.printStackTrace()
                    delay(100.milliseconds)
                }
            }

            if (!success && error != null) {
                when (error) {
                    is NullPointerException -> throw BmdCameraRequestException(sessionId, id, REASON_KEY_NOT_FOUND, error)
                    is IllegalArgumentException -> when (::characteristics.isInitialized) {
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
        // Any failure, the timeout included, is swallowed and the handler looper still quits, so
        // teardown always finishes.
        withTimeout(5000L.milliseconds) { closeDeviceLocked() }
    } catch (_: Exception) {
        //ignore any exception and continue to finalize
        cameraHandlers.handler.looper.quitSafely()
    }

    /**
     * Close the holding camera capture session, camera device and reset param.
     */
    private suspend fun closeDeviceLocked() = mutex.withLock {
        // An already CLOSED state skips the device-side close, but the handler looper still quits.
        if (stateFlow.value != CameraState.CLOSED)
            // The session and device are closed on the dispatcher of cameraHandlers, the same
            // context the open and restart paths use.
            withContext(cameraHandlers.dispatcher) { closeSessionAndDevice() }
        cameraHandlers.handler.looper.quitSafely()
    }

    /**
     * Closes the context from device side, used only by closeDeviceLocked()
     */
    private fun closeSessionAndDevice() {
        // The session is closed before the device that owns it; the finally block resets every
        // field and the state even when a close throws.
        try {
            captureSession?.close()
            cameraDevice?.close()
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
     * Close the holding capture session of the camera device,
     * and launch a new session.
     */
    fun restartSession(
        targetChildCameraId: String?,
        cameraConfig: ColorProfileParams,
        newOutputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) = runBlocking { mutex.withLock {
        // A TimeoutCancellationException from this timeout is not caught here and reaches the
        // caller of restartSession.
        withTimeout(5000L.milliseconds) {
            restartSessionOnDeviceContext(targetChildCameraId, cameraConfig, newOutputTargets, applyProperties)
        }
    } }

    /**
     * Close the session, use a listener to wait for camera capture session close,
     * after which starts up a new session
     */
    private suspend fun restartSessionOnDeviceContext(
        targetChildCameraId: String?,
        cameraConfig: ColorProfileParams,
        newOutputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) = withContext(cameraHandlers.dispatcher) {
        restartWithNewSession(targetChildCameraId, cameraConfig, newOutputTargets, applyProperties)
    }

    private suspend fun restartWithNewSession(
        targetChildCameraId: String?,
        cameraConfig: ColorProfileParams,
        newOutputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) {
        // Restarting needs an open parent device, so a CLOSED state fails fast with
        // CAMERA_CONTEXT_ABORTED instead of touching Camera2.
        if (stateFlow.value == CameraState.CLOSED)
            throw BmdCameraException(
                CAMERA_CONTEXT_ABORTED,
                sessionId,
                targetChildCameraId.toString(),
                "Parent camera already closed."
            )
        // With no stored device the call returns quietly and leaves the current session untouched.
        val device = cameraDevice ?: return
        // The old session is stopped and closed before the new one is requested.
        captureSession?.closeAfterStop()
        startSession(device, cameraConfig, targetChildCameraId, newOutputTargets, applyProperties)
    }

    private suspend fun CameraCaptureSession.closeAfterStop() {
        // The deferred is created before close() so that a completion arriving while the session
        // closes is not missed.
        listener = CompletableDeferred()
        try {
            // A failure to abort pending captures is only logged, so close() still runs.
            abortCaptures()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        close()
        // The wait ends after 1000 ms at most; a timeout yields null and is ignored, and the
        // fields are cleared either way.
        withTimeoutOrNull(1000L.milliseconds) { listener?.await() }
        listener = null
        captureSession = null
    }

    /**
     * Start up a camera on the device handler and dispatcher of [cameraHandlers]
     */
    fun startCamera(
        cameraId: String,
        cameraConfig: ColorProfileParams,
        targetChildCameraId: String?,
        outputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) = runBlocking { mutex.withLock {
        withTimeout(5000L.milliseconds) {
            // The open and the first session are both done on the handler dispatcher while the
            // mutex is held.
            withContext(cameraHandlers.dispatcher) {
                openAndStart(cameraId, cameraConfig, targetChildCameraId, outputTargets, applyProperties)
            }
        }
    } }

    /**
     * Open the camera on the device handler of [cameraHandlers] and start a session
     * for the outputTargets with their [StreamUseCase].
     */
    private suspend fun openAndStart(
        cameraId: String,
        cameraConfig: ColorProfileParams,
        targetChildCameraId: String?,
        outputTargets: List<Pair<Surface, StreamUseCase>>,
        applyProperties: ApplyFunc
    ) {
        // Opening twice is refused with CAMERA_IS_OPEN; stopCamera or a close path must reset the
        // state first.
        if (stateFlow.value != CameraState.CLOSED)
            throw BmdCameraException(CAMERA_IS_OPEN, sessionId, cameraId, "Camera already opened.")
        // The continuation is handed to CameraDeviceCallback along with this controller; errors
        // openCamera throws at once resume it here, and the isActive checks keep it from being
        // resumed twice.
        val device = suspendCancellableCoroutine<CameraDevice> { continuation ->
            try {
                cameraManager.openCamera(cameraId, CameraDeviceCallback(continuation, this, cameraId), cameraHandlers.handler)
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
        // If the first session cannot start, the new device is closed before the error is
        // rethrown, and cameraDevice stays unassigned.
        try {
            startSession(device, cameraConfig, targetChildCameraId, outputTargets, applyProperties)
        } catch (e: Exception) {
            device.close()
            throw e
        }
        cameraDevice = device
    }

    /**
     * stop the holding capture session of the camera device by closing the holding capture session,
     * reset
     */
    fun stopCamera() = runBlocking { mutex.withLock {
        // Close errors and timeouts are only logged; the finally block sets the same fields and
        // state as closeSessionAndDevice, so the controller ends CLOSED and, unlike destroy,
        // leaves the looper running for a later startCamera.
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
    } }

    /**
     * Unlike closeSessionAndDevice, this runs on the caller's context rather than cameraHandlers.dispatcher.
     */
    private fun stopCameraInner() {
        // Unlike the close path, this runs on the caller's runBlocking thread, and an
        // abortCaptures failure is logged so the session still closes before the device.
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
        /**
         * Number of attempts loadCharacteristics makes before mapping the last error.
         */
        const val MAX_RETRY_COUNT = 5
        const val REASON_KEY_NOT_FOUND = "Key REQUEST_AVAILABLE_CAPABILITIES was not found."
        const val REASON_KEY_INVALID = "Key REQUEST_AVAILABLE_CAPABILITIES was not valid."
        /**
         * Reason codes this class passes to BmdCameraException for conditions it detects itself.
         */
        const val CAMERA_IS_OPEN = 101
        const val CAMERA_DOES_NOT_EXIST = 102
        const val CAMERA_ACCESS_PERMISSION_ERROR = 103
        const val CAMERA_CONTEXT_ABORTED = 106
    }

    //region Session

    fun startRepeating(callback: CameraCaptureSession.CaptureCallback, rethrow: Boolean = false) {
        val state = this

        val session = captureSession
        val builder = requestBuilder

        // Without a session, a builder or a SESSION state the call returns silently and does
        // nothing.
        if (session != null && builder != null
            && (state.cameraState.value == CameraState.SESSION_OPENED
                    || state.cameraState.value == CameraState.SESSION_READY)
        ) {
            try {

                // The current repeating request is stopped first, then replaced by one built from
                // the builder's present contents, so edits to requestBuilder take effect on the
                // next call.
                session.stopRepeating()
                if (highSpeed) {
                    // High frame rate sessions repeat a burst of requests built from one request
                    val constrainedSession = session as CameraConstrainedHighSpeedCaptureSession
                    // createHighSpeedRequestList turns the one request into the list the
                    // constrained session repeats as a burst.
                    val requestList = constrainedSession.createHighSpeedRequestList(builder.build())
                    session.setRepeatingBurst(requestList, callback, cameraHandlers.handler)
                } else {
                    session.setRepeatingRequest(
                        builder.build(),
                        callback,
                        cameraHandlers.handler
                    )
                }
            } catch (e: Exception) {
                // Failures to restart the repeating request are ignored, except when a session
                // starts: then they reach its caller, which must not mark the session ready.
                if (rethrow) throw e
            }
        }
    }

    /**
     * Writes previewState directly; a StateFlow ignores a value equal to the current one, so
     * collectors see only changes.
     */
    fun processStateUpdate(state: CaptureState) {
        previewState.value = state
    }

    /** Publishes the capture state that a metering callback read from a frame. */
    fun update(state: CaptureState) = processStateUpdate(state)

    /**
     * Public and suspending, but it takes no lock itself; in this class it runs from openAndStart
     * and restartWithNewSession, with the mutex held and on the handler dispatcher.
     */
    suspend fun startSession(
        cameraDevice: CameraDevice,
        settings: ColorProfileParams,
        physicalId: String?,
        outputs: List<Pair<Surface, StreamUseCase>>,
        configureRequest: (CaptureRequest.Builder) -> Unit
    ) {
        // Used as a map from color space names to the dynamic range profiles each supports, for
        // both the output profiles and the session color space.
        val configMap = config.supportedColorSpaces

        // The matching END event is logged in updateCaptureSession, so only a session that starts
        // fully records both.
        StartupTimer.logEvent("StartSession", Event.START)

        // High-speed sessions always build from TEMPLATE_PREVIEW; otherwise the template comes
        // from the settings.
        val captureRequest: CaptureRequest = try {
            val builder =
                cameraDevice.createCaptureRequest(
                    if (settings.highSpeed)
                        CameraDevice.TEMPLATE_PREVIEW
                    else
                        settings.template.value
                ).apply {
                    outputs.forEach { outputPair ->
                        addTarget(outputPair.first)
                    }
                }

            // The builder is stored before configureRequest runs, so it is replaced even if that
            // callback or build() throws.
            requestBuilder = builder

            configureRequest(builder)

            builder.build()

        } catch (e: CameraAccessException) {
            e.printStackTrace()
            // The Camera2 reason code is passed through unchanged; the two handlers below use
            // fixed codes 105 and 106.
            throw BmdCameraException(e.reason, sessionId, config.cameraId, cause = e)

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            throw BmdCameraException(
                105,
                sessionId,
                config.cameraId,
                cause = e
            )

        } catch (e: IllegalStateException) {
            e.printStackTrace()
            throw BmdCameraException(
                106,
                sessionId,
                config.cameraId,
                cause = e
            )
        }

        // The request and settings are published before the session is configured, so observers
        // see them even when configuration later fails.
        sessionRequest = captureRequest
        settingsState.value = settings
        settingsEvents.tryEmit(settings)

        val session = suspendCancellableCoroutine<CameraCaptureSession> { continuation ->
            highSpeed = settings.highSpeed

            // The pre-incremented id is captured for the callbacks, which report the attempt that
            // registered them.
            val currentSessionId = ++sessionId

            val stateCallback =
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(captureSession: CameraCaptureSession) {
                        if (continuation.isActive) {
                            continuation.resume(captureSession)
                        }
                    }

                    override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                BmdCameraException(
                                    BmdCameraException.REASON_CAMERA_IN_USE,
                                    currentSessionId,
                                    this@CameraStateController.config.cameraId,
                                    "Configuration failed",
                                )
                            )
                        }
                    }

                    // A close reported before configuration ends the wait with an error; once the
                    // continuation is resumed isActive is false, so later callbacks on this object
                    // do nothing.
                    override fun onClosed(captureSession: CameraCaptureSession) {
                        if (continuation.isActive) {
                            continuation.resumeWithException(
                                BmdCameraException(
                                    BmdCameraException.REASON_ILLEGAL_STATE,
                                    currentSessionId,
                                    this@CameraStateController.config.cameraId,
                                )
                            )
                        }
                    }
                }

            // Output configurations
            val configurations: MutableList<OutputConfiguration> = mutableListOf()

            // One OutputConfiguration per output surface, each given the same physical id, dynamic
            // range and mirror mode.
            outputs.forEach {
                val configuration = OutputConfiguration(it.first)

                // The physical camera id is applied only to regular sessions, never to high-speed
                // ones.
                physicalId?.let {
                    if (!highSpeed) {
                        configuration.setPhysicalCameraId(physicalId)
                    }
                }

                val profile = settings.colorSpaceProfile

                // BT2020_VENDOR_LOG leaves the dynamic range profile at its default.
                if (profile != ColorSpaceProfile.BT2020_VENDOR_LOG) {
                    configuration.setDynamicRangeProfile(
                        when (profile) {
                            ColorSpaceProfile.BT2020_HLG10, ColorSpaceProfile.BT2020_LOG -> DynamicRangeProfile.HLG10
                            ColorSpaceProfile.BT2020_HDR10 -> DynamicRangeProfile.HDR10
                            ColorSpaceProfile.BT2020_HDR10_PLUS -> DynamicRangeProfile.HDR10_PLUS
                            // Among the BT2020_PQ entries the REF and OEM profiles are tried
                            // first, then REF_PO, then OEM_PO; if the entry is missing or lists
                            // none, the first of supportedDynamicRangeProfiles is used, and
                            // first() throws NoSuchElementException on an empty list.
                            ColorSpaceProfile.BT2020_DOLBY_VISION -> {
                                configMap["BT2020_PQ"]?.let { profiles ->
                                    when {
                                        profiles.contains(DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF) ||
                                                profiles.contains(DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM) ->
                                            DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF

                                        profiles.contains(DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF_PO) ->
                                            DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF_PO

                                        profiles.contains(DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM_PO) ->
                                            DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM_PO

                                        else -> config.supportedDynamicRangeProfiles.first()
                                    }
                                } ?: config.supportedDynamicRangeProfiles.first()
                            }

                            else -> {
                                // The remaining profiles, null included, get the standard dynamic
                                // range.
                                DynamicRangeProfile.STANDARD
                            }
                        }.profile
                    )
                }

                configuration.mirrorMode = settings.mirrorMode.value

                // Every output starts with the default use case; it is overwritten only for
                // regular sessions on a camera that lists the STREAM_USE_CASE capability.
                configuration.streamUseCase = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_DEFAULT.toLong()

                if (highSpeed) {
                    configuration.streamUseCase =
                        CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_DEFAULT.toLong()
                } else if (capabilities.contains(
                        CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_STREAM_USE_CASE
                    )
                ) {
                    configuration.streamUseCase =
                        when (it.second) {
                            StreamUseCase.PREVIEW -> CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW.toLong()
                            StreamUseCase.RECORD -> {
                                // On camera id "0", a device matching any of the three
                                // DeviceChecks groups gets the preview use case for RECORD outputs
                                // instead of the video-record one.
                                if (config.cameraId == "0" &&
                                    (DeviceChecks.isRecordStreamQuirkGroupOne() ||
                                            DeviceChecks.isRecordStreamQuirkGroupTwo() ||
                                            DeviceChecks.isRecordStreamQuirkGroupThree())
                                )
                                    CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW.toLong()
                                else
                                    CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD.toLong()
                            }
                        }
                }

                configurations.add(configuration)
            }

            // The session type follows highSpeed, and the state callback above runs on the
            // executor of cameraHandlers.
            val sessionConfig = SessionConfiguration(
                if (highSpeed)
                    SessionConfiguration.SESSION_HIGH_SPEED
                else
                    SessionConfiguration.SESSION_REGULAR,
                configurations,
                cameraHandlers.executor, stateCallback
            )

            // Color space
            val colorSpace = when (settings.colorSpaceProfile) {
                ColorSpaceProfile.REC709 ->
                    if (configMap.containsKey("BT709")) {
                        "BT709"
                    } else {
                        null
                    }

                ColorSpaceProfile.SRGB ->
                    if (configMap.containsKey("SRGB")) {
                        "SRGB"
                    } else {
                        null
                    }

                ColorSpaceProfile.P3D65 ->
                    if (configMap.containsKey("DISPLAY_P3")) {
                        "DISPLAY_P3"
                    } else {
                        null
                    }

                ColorSpaceProfile.P3D60 ->
                    if (configMap.containsKey("DCI_P3")) {
                        "DCI_P3"
                    } else {
                        null
                    }

                ColorSpaceProfile.BT2020_HLG10, ColorSpaceProfile.BT2020_LOG ->
                    if (configMap.containsKey("BT2020_HLG")) {
                        "BT2020_HLG"
                    } else {
                        null
                    }

                ColorSpaceProfile.BT2020_VENDOR_LOG -> null

                null -> null

                // BT2020 is preferred over BT2020_PQ when both list HDR10; HDR10_PLUS below
                // follows the same order.
                ColorSpaceProfile.BT2020_HDR10 ->
                    if (configMap["BT2020"]?.contains(DynamicRangeProfile.HDR10) == true) {
                        "BT2020"
                    } else if (configMap["BT2020_PQ"]?.contains(DynamicRangeProfile.HDR10) == true) {
                        "BT2020_PQ"
                    } else {
                        null
                    }

                ColorSpaceProfile.BT2020_HDR10_PLUS ->
                    if (configMap["BT2020"]?.contains(DynamicRangeProfile.HDR10_PLUS) == true) {
                        "BT2020"
                    } else if (configMap["BT2020_PQ"]?.contains(DynamicRangeProfile.HDR10_PLUS) == true) {
                        "BT2020_PQ"
                    } else {
                        null
                    }

                ColorSpaceProfile.BT2020_DOLBY_VISION -> {
                    val dynamicRangeEntry = configMap["BT2020_PQ"]

                    if (dynamicRangeEntry != null &&
                        dynamicRangeEntry.any { entry ->
                            entry == DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF ||
                                    entry == DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM ||
                                    entry == DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF_PO ||
                                    entry == DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM_PO
                        }
                    ) {
                        "BT2020_PQ"
                    } else {
                        null
                    }
                }
            }

            // The name is turned into a constant with valueOf, and it is applied only where Checks
            // reports session color space support.
            if (Checks.supportsSessionColorSpace() && colorSpace != null) {
                sessionConfig.setColorSpace(ColorSpace.Named.valueOf(colorSpace))
            }

            // The request built above becomes the session parameters, so keys set by
            // configureRequest are known when the session is configured.
            sessionConfig.sessionParameters = sessionRequest

            // Errors thrown at once by createCaptureSession end the wait here with mapped
            // exceptions; otherwise the state callback resumes it.
            try {
                cameraDevice.createCaptureSession(sessionConfig)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        BmdCameraException(
                            e.reason,
                            sessionId,
                            config.cameraId,
                            "HAL rejected stream configuration",
                            e
                        )
                    )
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        BmdCameraException(
                            104,
                            sessionId,
                            config.cameraId,
                            "Invalid session configuration",
                            e
                        )
                    )
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        BmdCameraException(
                            106,
                            sessionId,
                            config.cameraId,
                            "Camera device is closed",
                            e
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (continuation.isActive) {
                    continuation.resumeWithException(
                        BmdCameraException(
                            3,
                            sessionId,
                            config.cameraId,
                            "Unknown exception during createCaptureSession",
                            e
                        )
                    )
                }
            }
        }

        // Reached only after onConfigured has delivered the session.
        updateCaptureSession(session)
    }

    /**
     * SESSION_OPENED is set first because startRepeating acts only in a SESSION state; with
     * rethrow, a failure propagates from here, leaving the state at SESSION_OPENED, with no
     * SESSION_READY and no END timing event.
     */
    private fun updateCaptureSession(session: CameraCaptureSession) {
        captureSession = session
        stateFlow.value = CameraState.SESSION_OPENED

        startRepeating(captureMetadataCallback, rethrow = true)

        StartupTimer.logEvent("StartSession", Event.END)
        stateFlow.value = CameraState.SESSION_READY
    }

    //endregion

}
