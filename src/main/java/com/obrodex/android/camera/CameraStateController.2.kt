package com.obrodex.android.camera

import android.graphics.ColorSpace
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.view.Surface

import com.obrodex.android.utils.StartupTimer.Event
import com.obrodex.android.utils.entity.BmdCameraException
import com.obrodex.android.utils.entity.ColorSpaceProfile

import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.flow.b0
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AudioHelper
import unnamed.CameraCaptureMetadataCallback
import unnamed.CameraInfo
import unnamed.CaptureState
import unnamed.Checks
import unnamed.ColorProfileParams
import unnamed.CompletableResult
import kotlinx.coroutines.CoroutineScope
import unnamed.DeviceChecks
import unnamed.ExecutionEnvironment
import kotlinx.coroutines.flow.Flow
import unnamed.PrintingExceptionHandler2
import unnamed.StartupProfiler

class CameraStateController {

    lateinit var config: CameraInfo

    lateinit var cameraManager: CameraManager

    lateinit var deviceHolder: ExecutionEnvironment

    lateinit var sessionScope: CoroutineScope

    private var characteristics: CameraCharacteristics? = null

    private lateinit var capabilities: IntArray

    lateinit var stateFlow: b0<CameraState>

    lateinit var stateHolder: Flow

    lateinit var coroutineScope: PrintingExceptionHandler2

    private lateinit var mutex: kotlinx.coroutines.sync.a

    private var sessionId = 0

    var sessionRequest: CaptureRequest? = null
        private set

    private var highSpeed = false

    var cameraDevice: CameraDevice? = null
        private set

    var captureSession: CameraCaptureSession? = null
        private set

    var requestBuilder: CaptureRequest.Builder? = null

    var listener: CompletableResult? = null

    lateinit var stateContainer: CameraCaptureMetadataCallback

    //region Session

    fun startRepeating(callback: CameraCaptureSession.CaptureCallback) {
        val state = stateHolder

        val session = captureSession
        val builder = requestBuilder

        // A repeating request is only restarted when a session and builder both exist and the
        // camera state is SESSION_OPENED or SESSION_READY. In any other state the call does
        // nothing.
        if (session != null && builder != null
            && (state.cameraState.value == CameraState.SESSION_OPENED
                    || state.cameraState.value == CameraState.SESSION_READY)
        ) {
            try {

                // The current repeating request is stopped before the replacement is set, so the
                // session never runs the old and new requests together.
                session.stopRepeating()
                if (highSpeed) {
                    // High frame rate sessions repeat a burst of requests built from one request
                    val constrainedSession = session as CameraConstrainedHighSpeedCaptureSession
                    val requestList = constrainedSession.createHighSpeedRequestList(builder.build())
                    session.setRepeatingBurst(requestList, callback, CameraThread.handler)
                } else {
                    session.setRepeatingRequest(
                        builder.build(),
                        callback,
                        CameraThread.handler
                    )
                }
            } catch (e: Exception) {
                // Failures to restart the repeating request are ignored
            }
        }
    }

    fun processStateUpdate(state: CaptureState) {
        stateContainer.updateState(state)
    }

    /**
     * Builds the first capture request, opens a capture session for the given outputs and starts
     * the repeating request on it. Request-building failures and session-creation failures are
     * rethrown as BmdCameraException.
     */
    suspend fun startSession(
        cameraDevice: CameraDevice,
        settings: ColorProfileParams,
        physicalId: String?,
        outputs: List<Pair<Surface, StreamUseCase>>,
        configureRequest: (CaptureRequest.Builder) -> Unit
    ) {
        val configMap = config.supportedColorSpaces

        StartupProfiler.mark("StartSession", Event.START)

        val captureRequest: CaptureRequest = try {
            val builder =
                cameraDevice.createCaptureRequest(
                    if (highSpeed)
                        CameraDevice.TEMPLATE_PREVIEW
                    else
                        settings.template.value
                ).apply {
                    outputs.forEach { outputPair ->
                        addTarget(outputPair.first)
                    }
                }

            // The builder is stored before configureRequest runs. startRepeating later rebuilds
            // from this same builder, so the caller's settings carry over to every restart.
            requestBuilder = builder

            configureRequest(builder)

            builder.build()

        } catch (e: CameraAccessException) {
            e.printStackTrace()
            // Access failures keep the framework's reason code. The other two exception types map
            // to fixed codes.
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

        // This request is also passed as the session parameters below.
        sessionRequest = captureRequest

        val session = suspendCancellableCoroutine<CameraCaptureSession> { continuation ->
            highSpeed = settings.highSpeed

            // Each attempt gets its own id. The callbacks capture it so a late callback reports
            // the attempt it belongs to.
            val currentSessionId = ++sessionId

            val stateCallback =
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(captureSession: CameraCaptureSession) {
                        // Only the first of onConfigured, onConfigureFailed and onClosed resumes
                        // the coroutine. Later callbacks, or callbacks after cancellation, are
                        // ignored, because a second resume would throw.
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

            outputs.forEach {
                val configuration = OutputConfiguration(it.first)

                physicalId?.let {
                    // A physical camera id is never set on outputs of a high-speed session.
                    if (!highSpeed) {
                        configuration.setPhysicalCameraId(physicalId)
                    }
                }

                val profile = settings.colorSpaceProfile

                // BT2020_VENDOR_LOG leaves the output's dynamic range profile unset.
                if (profile != ColorSpaceProfile.BT2020_VENDOR_LOG) {
                    configuration.setDynamicRangeProfile(
                        when (profile) {
                            ColorSpaceProfile.BT2020_HLG10, ColorSpaceProfile.BT2020_LOG -> DynamicRangeProfile.HLG10
                            ColorSpaceProfile.BT2020_HDR10 -> DynamicRangeProfile.HDR10
                            ColorSpaceProfile.BT2020_HDR10_PLUS -> DynamicRangeProfile.HDR10_PLUS
                            ColorSpaceProfile.BT2020_DOLBY_VISION -> {
                                // Dolby Vision prefers the reference profile, used when either REF
                                // or OEM is listed under BT2020_PQ. It then tries REF_PO, then
                                // OEM_PO. If none are listed, or BT2020_PQ is absent, it uses
                                // AudioHelper.first over config.supportedDynamicRangeProfiles.
                                configMap["BT2020_PQ"]?.let { profiles ->
                                    when {
                                        profiles.contains(DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF) ||
                                                profiles.contains(DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM) ->
                                            DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF

                                        profiles.contains(DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF_PO) ->
                                            DynamicRangeProfile.DOLBY_VISION_10B_HDR_REF_PO

                                        profiles.contains(DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM_PO) ->
                                            DynamicRangeProfile.DOLBY_VISION_10B_HDR_OEM_PO

                                        else -> AudioHelper.first(config.supportedDynamicRangeProfiles)
                                    }
                                } ?: AudioHelper.first(config.supportedDynamicRangeProfiles)
                            }

                            else -> {
                                DynamicRangeProfile.STANDARD
                            }
                        }.profile
                    )
                }

                configuration.mirrorMode = settings.mirrorMode.value

                // DEFAULT is assigned first, so it stays in effect for high-speed sessions and for
                // cameras without the STREAM_USE_CASE capability.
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
                                // On camera "0" of the devices matched by these checks, record
                                // outputs are declared as PREVIEW instead of VIDEO_RECORD.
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

            // The session type follows settings.highSpeed, which was set above. The callbacks run
            // on sessionScope.executor.
            val sessionConfig = SessionConfiguration(
                if (highSpeed)
                    SessionConfiguration.SESSION_HIGH_SPEED
                else
                    SessionConfiguration.SESSION_REGULAR,
                configurations,
                sessionScope.executor, stateCallback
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

                    // BT2020_PQ is used only when it lists at least one of the four Dolby Vision
                    // profiles handled above.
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

            // The color space is applied only where Checks allows it. Elsewhere the session falls
            // back to the framework default.
            if (Checks.supportsSessionColorSpace() && colorSpace != null) {
                sessionConfig.setColorSpace(ColorSpace.Named.valueOf(colorSpace))
            }

            sessionConfig.sessionParameters = sessionRequest

            try {
                // Any exception thrown here fails the coroutine with a BmdCameraException.
                // createCaptureSession itself returns nothing; the session arrives through
                // onConfigured.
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

        updateCaptureSession(session)
    }

    private fun updateCaptureSession(session: CameraCaptureSession) {
        // captureSession must be assigned first, because startRepeating reads it and does nothing
        // while it is null.
        captureSession = session

        startRepeating(stateContainer)

        // This closes the StartSession interval marked at the start of startSession. SESSION_READY
        // is emitted only after the repeating request has been attempted.
        StartupProfiler.mark("StartSession", Event.END)
        stateFlow.l(CameraState.SESSION_READY)
    }

    //endregion

}
