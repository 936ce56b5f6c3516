/*
 * Drives one camera2 device by editing a single CaptureRequest.Builder and sending it through the
 * CameraStateController built here. That controller is built with the handler thread created here.
 * startCamera and restartSession give the controller a callback that stores the new builder in
 * requestBuilder and runs applySettings. applySettings calls the individual setters, mostly with
 * send set to false, so the settings land together in one request. Afterwards each setter can be
 * called alone: it checks the value against CameraInfo, writes into requestBuilder and, when
 * asked, reissues the repeating request through refreshRequest. The metering entry points attach
 * their own capture callbacks, which keep per-frame state in mutable Ref holders.
 */
package com.obrodex.android.camera

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.ColorSpaceTransform
import android.hardware.camera2.params.MeteringRectangle
import android.hardware.camera2.params.RggbChannelVector
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.view.Surface
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.CameraAccessType
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import unnamed.CameraHandlers
import unnamed.CameraInfo
import unnamed.ColorProfileParams
import unnamed.CameraThread
import unnamed.ColorSciencePreferences
import unnamed.HandlerExecutor
import unnamed.Logger
import unnamed.AutoExposureCallback as MeteringCaptureCallback
import unnamed.MeteringUtils
import unnamed.SdkLevel
import unnamed.AwbLockCaptureCallback as WhiteBalanceCaptureCallback

/**
 * Setters do nothing while requestBuilder is null, so calls made before a start callback has run
 * are dropped apart from their warnings. Open members let subclasses change how individual
 * settings are written.
 */
open class CameraSessionController(
    context: Context,
    val config: CameraInfo,
    val accessType: CameraAccessType,
    cameraScope: CoroutineScope,
) {
    /**
     * The builder the setters write into. It is assigned only in the startCamera and
     * restartSession callbacks and is reissued as the repeating request by refreshRequest.
     */
    var requestBuilder: CaptureRequest.Builder? = null
    /**
     * Target frames per second, 0 until a start call sets it; while it is 0, setManualExposure
     * writes nothing. Frame durations derive from it in nanoseconds, e.g. 30 gives 1_000_000_000 /
     * 30 = 33_333_333.
     */
    var frameRate = 0
    /**
     * Makes setFrameRate search the high-speed FPS ranges, and makes the autofocus methods use
     * repeating requests instead of single captures.
     */
    var highSpeedMode = false
    /**
     * When false, setManualExposure keeps the frame duration at the frame-rate value and shortens
     * exposures that come within 110_000 ns of it. Only startCamera sets it.
     */
    var manualExposure = false

    /** Set while a timelapse records; the manager re-applies the exposure when it changes. */
    var timelapseEnabled = false

    /** Applies manual exposure again with the shutter, ISO and aperture the settings hold. */
    fun updateManualExposure() = setManualExposure()

    /** Applies auto exposure again with the priority the settings hold and the given offset. */
    fun updateAutoExposure(evOffsetEv: Float?) =
        setExposure(settingsState.value.autoExposurePriority, true, evOffsetEv = evOffsetEv)

    // Camera work runs on a dedicated handler thread
    private val handlers = HandlerThread("CamThread-ID${config.id}").let { thread ->
        thread.start()
        // One handler on the new thread backs the coroutine dispatcher, the executor and the
        // CameraThread, so all of them post to the same looper.
        val handler = Handler(thread.looper)
        CameraHandlers(
            handler, handler.asCoroutineDispatcher(),
            HandlerExecutor(1).also { it.handler = handler }, CameraThread(handler, thread)
        )
    }

    /**
     * Private preferences file; setColorTemperature reads a stored colour matrix from it under
     * "last_matrix_" plus a sensor id.
     */
    val colorPrefs = ColorSciencePreferences(
        context.getSharedPreferences("camera_color_science", Context.MODE_PRIVATE)
    )

    /**
     * Receives the handlers and preferences created above. Every request this class issues goes
     * through its captureRequest or startRepeating.
     */
    val stateController = CameraStateController(
        config, context.getSystemService(Context.CAMERA_SERVICE) as CameraManager,
        cameraScope, handlers, colorPrefs
    )

    /**
     * Read once at construction; used for the stream configuration map and the API 36 keys.
     */
    val characteristics: CameraCharacteristics = stateController.characteristics

    /**
     * These three getters delegate on every read, so they return the state controller's current
     * values.
     */
    val previewState get() = stateController.previewState
    val settingsState get() = stateController.settingsState
    val settingsEvents get() = stateController.settingsEvents

    /**
     * True only on API level 36 or later when the device lists more than one AE priority mode.
     * applySettings falls back to SHUTTER_AND_ISO when it is false.
     */
    val hasPriorityModes: Boolean = SdkLevel.isAtLeastBaklava() &&
            (characteristics
            .get(Camera2Api36.CONTROL_AE_AVAILABLE_PRIORITY_MODES)
            ?.size ?: 0) > 1

    /**
     * The id actually opened: the lowest-numbered physical camera for DIRECT_ZOOMED and
     * THROUGH_LOGICAL access, otherwise config.deviceId.
     */
    val cameraId: String

    /**
     * Non-null only for THROUGH_LOGICAL access when a physical id was found. It then holds
     * config.deviceId and is passed to the state controller as the logical id.
     */
    val logicalCameraId: String?

    init {
        // Physical camera with the lowest numeric id, if opened through one
        val physicalCameraId = when (accessType) {
            // DIRECT access opens config.deviceId itself.
            CameraAccessType.DIRECT -> null
            CameraAccessType.DIRECT_ZOOMED, CameraAccessType.THROUGH_LOGICAL -> {
                // Ids compare as integers, so ["10", "2", "4"] gives "2" rather than the
                // string-wise "10". An empty list gives null, and a non-numeric id throws
                // NumberFormatException.
                config.physicalIds.minByOrNull(String::toInt)
            }
        }
        cameraId = physicalCameraId ?: config.deviceId
        logicalCameraId = when {
            accessType != CameraAccessType.THROUGH_LOGICAL -> null
            physicalCameraId != null -> config.deviceId
            else -> null
        }
    }

    fun stopCamera() = stateController.stopCamera()

    /**
     * A rate not listed in config.frameRates is only logged, and frameRate stays unchanged. A
     * listed rate is stored even without a builder. When AE is already off, the frame duration is
     * rewritten too, e.g. 1_000_000_000 / 60 = 16_666_666 ns at 60 fps; with AE on, only the
     * target range changes.
     */
    open fun setFrameRate(fps: Int, send: Boolean) {
        if (config.frameRates.find { it.fps == fps } == null)
            Logger.warn("Frame rate unsupported by camera ${config.id}")
        else {
            frameRate = fps
            requestBuilder?.apply {
                // In high speed mode, prefer an FPS range from the high-speed capabilities
                val newRange = if (highSpeedMode) {
                    try {
                        val map = characteristics.get(
                            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                        )
                        val highSpeedRanges = map?.highSpeedVideoFpsRanges
                        
                        // Try to find a fixed range matching the target FPS (e.g. [120, 120])
                        highSpeedRanges?.find { it.lower == fps && it.upper == fps }
                            // Fallback: look for any range ending in the target FPS
                            ?: highSpeedRanges?.find { it.upper == fps }
                            // Final fallback: fixed range
                            ?: Range(fps, fps)
                    } catch (e: Exception) {
                        Range(fps, fps)
                    }
                } else {
                    Range(fps, fps)
                }

                set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, newRange)

                get(CaptureRequest.CONTROL_AE_MODE)?.let { ae ->
                    if (ae == CameraMetadata.CONTROL_AE_MODE_OFF) {
                        set(CaptureRequest.SENSOR_FRAME_DURATION, 1_000_000_000L / fps)
                    }
                }

                if (send) {
                    refreshRequest()
                }
            }
        }
    }

    /**
     * Enabling sets auto AWB, the given lock and fast colour correction. Disabling only switches
     * AWB off and leaves the lock and colour-correction mode as they were; setColorTemperature
     * supplies manual gains.
     */
    open fun setAwb(enable: Boolean, lock: Boolean, send: Boolean) {
        requestBuilder?.apply {
            if (enable) {
                set(
                    CaptureRequest.CONTROL_AWB_MODE,
                    CaptureRequest.CONTROL_AWB_MODE_AUTO
                )
                set(CaptureRequest.CONTROL_AWB_LOCK, lock)
                set(
                    CaptureRequest.COLOR_CORRECTION_MODE,
                    CaptureRequest.COLOR_CORRECTION_MODE_FAST
                )
            } else set(
                CaptureRequest.CONTROL_AWB_MODE,
                CaptureRequest.CONTROL_AWB_MODE_OFF
            )
            if (send) refreshRequest()
        }
    }

    /**
     * Modes missing from config.distortionCorrectionModes are ignored silently, with no refresh.
     */
    fun setDistortionCorrection(
        mode: Int,
        send: Boolean
    ) {
        if (mode in config.distortionCorrectionModes) {
            requestBuilder?.set(
                CaptureRequest.DISTORTION_CORRECTION_MODE,
                mode
            )
            if (send) refreshRequest()
        }
    }

    /**
     * Same rule as distortion correction, checked against config.edgeModes.
     */
    open fun setEdgeMode(mode: Int, send: Boolean) {
        if (mode in config.edgeModes) {
            requestBuilder?.set(CaptureRequest.EDGE_MODE, mode)

            if (send) refreshRequest()
        }
    }

    /**
     * Unlike the other mode setters, an unsupported flicker mode is logged. The request field
     * takes mode.cameraValue.
     */
    fun setFlickerMode(
        mode: FlickerFreeShutterMode,
        send: Boolean
    ) {
        if (mode in config.flickerModes) {
            requestBuilder?.apply {
                set(
                    CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, mode.cameraValue
                )
                if (send) refreshRequest()
            }
        } else Logger.warn("Flicker free mode $mode unsupported by camera ${config.id}")
    }

    /**
     * The defaults come from the current settings, so a call with only send = false reapplies the
     * stored shutter, ISO and aperture. Checks run in order: manual exposure unsupported, then an
     * aperture not in config.apertures (null passes), then frameRate 0, which returns with no
     * warning and no change.
     */
    open fun setManualExposure(
        shutter: Long? = settingsState.value.shutterSpeed,
        iso: Int? = settingsState.value.iso,
        aperture: Float? = settingsState.value.aperture,
        send: Boolean = true
    ) {
        val shutterSupported = config.manualExposureSupported
        when {
            !shutterSupported ->
                Logger.warn("Manual exposure unsupported by camera ${config.id}")

            aperture != null && !config.apertures.contains(aperture) -> Logger.warn("Aperture $aperture" +
                    " unsupported by camera ${config.id} " +
                    "(${config.apertures.joinToString()})")

            frameRate != 0 -> {
                // Frame duration at the current frame rate
                val actualMinExposure = 1_000_000_000L / frameRate
                // Frame duration to send; stretched to the shutter speed
                // only when manual exposure is set
                val exposureLimit =
                    if (!manualExposure || shutter == null) actualMinExposure
                    else max(actualMinExposure, shutter)

                // Margin kept between exposure time and frame duration
                // when manual exposure is not set
                val guessedClosingTime = 110_000L

                // The shutter is first clamped to config.exposureTimeRange. Without
                // manualExposure, an exposure within 110_000 ns of the frame duration is cut to
                // the frame duration minus 110_000; at 30 fps that caps it at 33_223_333.
                val shutterSpeedToSend = shutter?.let {
                    (config.exposureTimeRange as Range<Long>).clamp(it).let { s ->
                        if (!manualExposure &&
                            actualMinExposure <= s + guessedClosingTime)
                            actualMinExposure - guessedClosingTime else s
                    }
                }
                // ISO is clamped to config.isoRange. A null shutter or ISO stays null.
                val isoToSend = iso?.let { (config.isoRange as Range<Int>).clamp(it) }
                // A null or unsupported aperture falls back to the aperture held in the settings.
                val apertureToSend = if (aperture in config.apertures) aperture
                    else settingsState.value.aperture
                // The session's values from now on: a later call that passes only one of them keeps the others.
                settingsState.value.apply { exposureTime = shutter; this.iso = iso; this.aperture = apertureToSend }
                // AE is switched off in the same builder as the sensor values, so both go out
                // together in the next request.
                requestBuilder?.apply {
                    set(CaptureRequest.SENSOR_EXPOSURE_TIME, shutterSpeedToSend)
                    set(CaptureRequest.SENSOR_SENSITIVITY, isoToSend)
                    set(CaptureRequest.LENS_APERTURE, apertureToSend)
                    set(CaptureRequest.SENSOR_FRAME_DURATION, exposureLimit)
                    set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_OFF
                    )
                    if (send) refreshRequest()
                }
            }
        }
    }

    /**
     * Only a switch to manual focus is refused when the camera lacks it; auto focus is always
     * accepted.
     */
    fun setFocus(autoFocus: Boolean, send: Boolean) {
        when {
            !config.manualFocusSupported && !autoFocus ->
                Logger.warn("Manual focus unsupported by camera ${config.id}")

            else -> {
                requestBuilder?.apply {
                    set(
                        CaptureRequest.CONTROL_AF_MODE,
                        if (autoFocus) when {
                            // Preference order among the listed AF modes: continuous video,
                            // continuous picture, EDOF, then plain AUTO.
                            CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                                    in config.afModes ->
                                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                            CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                                    in config.afModes ->
                                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                            CaptureRequest.CONTROL_AF_MODE_EDOF
                                    in config.afModes ->
                                CaptureRequest.CONTROL_AF_MODE_EDOF
                            else ->
                                CaptureRequest.CONTROL_AF_MODE_AUTO
                        } else CaptureRequest.CONTROL_AF_MODE_OFF
                    )

                    // Clears regions left by setAutoFocusRegions or startAutoFocus, but only on
                    // devices that accept at least one AF region.
                    if (config.maxAfRegions >= 1) {
                        set(CaptureRequest.CONTROL_AF_REGIONS, MeteringUtils.noRegions)
                    }

                    // Manual focus restores the stored focusDistance without clamping;
                    // setFocusDistance is the path that clamps.
                    if (!autoFocus) {
                        set(
                            CaptureRequest.LENS_FOCUS_DISTANCE, settingsState.value.focusDistance
                        )
                    }

                    if (send) refreshRequest()
                }
            }
        }
    }

    /**
     * Checks run in order: manual exposure requested on a device without it, a priority the device
     * does not list, then the no-op case below. Only after these does the builder change.
     */
    open fun setExposure(
        priority: AutoExposurePriority, ev: Boolean, autoExposureLock: Boolean = false,
        evOffsetEv: Float?, iso: Int? = settingsState.value.iso,
        shutterSpeed: Long? = settingsState.value.shutterSpeed, send: Boolean = true
    ) {
        when {
            !config.manualExposureSupported && !ev ->
                Logger.warn("Manual exposure unsupported by camera ${config.id}")

            priority !in config.aePriorities ->
                Logger.warn("Auto exposure mode $priority unsupported by camera" +
                        " ${config.id}")

            // With auto exposure and a lock both requested while the preview reports aeState 0,
            // nothing is written or sent.
            previewState.value?.aeState == 0 && ev && autoExposureLock -> {}

            else -> {
                requestBuilder?.apply {
                    if (ev) {
                        set(CaptureRequest.CONTROL_AE_MODE,
                            CaptureRequest.CONTROL_AE_MODE_ON)
                        // The AE priority key exists only from API level 36, so older devices get
                        // plain AE on.
                        if (SdkLevel.isAtLeastBaklava()) {
                            set(Camera2Api36.CONTROL_AE_PRIORITY_MODE,
                                priority.cameraValue)
                        }
                        when (priority) {
                            AutoExposurePriority.SHUTTER_AND_ISO -> {
                                // A null offset leaves the existing compensation in place.
                                // Otherwise the EV is clamped to config.evRange and converted to a
                                // compensation index using the compensation range and step.
                                evOffsetEv?.let {
                                    val newEV = (config.evRange as Range<Float>).clamp(it)
                                    val evRecommended = MeteringUtils.exposureCompensationIndex(
                                        config.aeCompensationRange,
                                        config.aeCompensationStep, newEV
                                    )
                                    set(
                                        CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
                                        evRecommended
                                    )
                                }
                            }
                            // In ISO or shutter priority, the fixed value is written only on API
                            // 36, and only when it is non-null.
                            AutoExposurePriority.ISO -> {
                                if (SdkLevel.isAtLeastBaklava() && iso != null)
                                    set(CaptureRequest.SENSOR_SENSITIVITY, iso)
                            }
                            AutoExposurePriority.SHUTTER_SPEED -> {
                                if (SdkLevel.isAtLeastBaklava() && shutterSpeed != null)
                                    set(CaptureRequest.SENSOR_EXPOSURE_TIME, shutterSpeed)
                            }
                        }
                        set(CaptureRequest.CONTROL_AE_LOCK, autoExposureLock)
                    } else {
                        // The manual path reuses setManualExposure with the stored values and
                        // suppresses its refresh, so this method sends once below.
                        setManualExposure(send = false)
                    }

                    if (send) refreshRequest()
                }
            }
        }
    }

    /**
     * When a builder exists, this turns AWB on and unlocked with fast colour correction and always
     * sends, since there is no send flag. Regions are written only if the device accepts that
     * many; otherwise earlier regions stay.
     */
    fun setWhiteBalanceRegions(regions: Array<MeteringRectangle>) {
        requestBuilder?.apply {
            set(
                CaptureRequest.CONTROL_AWB_MODE,
                CaptureRequest.CONTROL_AWB_MODE_AUTO
            )
            set(CaptureRequest.CONTROL_AWB_LOCK, false)
            set(
                CaptureRequest.COLOR_CORRECTION_MODE,
                CaptureRequest.COLOR_CORRECTION_MODE_FAST
            )

            if (config.maxAwbRegions >= regions.size) {
                set(CaptureRequest.CONTROL_AWB_REGIONS, regions)
            }
            // The Ref holders are mutable boxes handed to the capture callback, so it can keep
            // gains, a frame count and a flag across frames. Gains start at (2, 1, 1, 2).
            val lastGains = Ref.ObjectRef<RggbChannelVector>().apply {
                element =
                    RggbChannelVector(2f, 1f, 1f, 2f)
            }
            val awbFrames = Ref.IntRef()
            val lowStab = Ref.BooleanRef()
            refreshRequest(WhiteBalanceCaptureCallback(
                lowStab, this@CameraSessionController, lastGains,
                awbFrames, this, regions
            ))
        }
    }

    /**
     * Regions are written only when config.maxAfRegions is at least their count. Otherwise the
     * trigger runs on whatever regions the builder already holds, and they are not cleared
     * afterwards.
     */
    open fun setAutoFocusRegions(regions: Array<MeteringRectangle>) {
        requestBuilder?.apply {
            set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO
            )
            set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_IDLE
            )
            // In high-speed mode every step goes out as the repeating request: IDLE, then START
            // with the regions, then IDLE with the regions cleared, so START is followed at once
            // by IDLE.
            if (highSpeedMode) {
                refreshRequest()
                // Trigger lock
                set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_START
                )
                if (config.maxAfRegions >= regions.size) {
                    set(CaptureRequest.CONTROL_AF_REGIONS, regions)
                }
                refreshRequest()
                // Clear trigger
                set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_IDLE
                )
                if (config.maxAfRegions >= regions.size) {
                    set(
                        CaptureRequest.CONTROL_AF_REGIONS,
                        MeteringUtils.noRegions
                    )
                }
                refreshRequest()
                return
            }

            // Sends the current IDLE trigger and then START as single captures; IDLE with the
            // regions cleared then goes out as the repeating request.
            captureRequest()

            set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_START
            )
            if (config.maxAfRegions >= regions.size) {
                set(CaptureRequest.CONTROL_AF_REGIONS, regions)
            }
            captureRequest()

            set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_IDLE
            )
            if (config.maxAfRegions >= regions.size) {
                set(CaptureRequest.CONTROL_AF_REGIONS, MeteringUtils.noRegions)
            }
            refreshRequest()
        }
    }

    /**
     * Combines an AF trigger with an AE precapture trigger over the same regions. It switches AE
     * on and unlocked even if manual exposure was active. The compensation comes from the stored
     * evOffset, treated as 0 when null.
     */
    open fun startAutoFocus(regions: Array<MeteringRectangle>) {
        var manualExposureCompensation =
            MeteringUtils.exposureCompensationIndex(
                config.aeCompensationRange, config.aeCompensationStep,
                settingsState.value.evOffset ?: 0f
            )

        requestBuilder?.apply {

            set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO
            )

            set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_IDLE
            )

            // High-speed mode resets the trigger through the repeating request; otherwise IDLE
            // goes out as a single capture. In both cases, START, the regions and the AE
            // precapture trigger then go out together in the repeating request that carries the
            // metering callback.
            if (highSpeedMode) {
                // Send IDLE to reset
                refreshRequest()

                set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_START
                )
            } else {
                captureRequest()

                set(
                    CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_START
                )
            }
            if (config.maxAfRegions >= regions.size) {
                set(CaptureRequest.CONTROL_AF_REGIONS, regions)
            }

            set(
                CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON
            )
            set(CaptureRequest.CONTROL_AE_LOCK, false)

            set(
                CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
                manualExposureCompensation
            )

            set(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
            )
            // AE regions follow the same rule as AF regions, checked against config.maxAeRegions.
            if (config.maxAeRegions >= regions.size) {
                set(CaptureRequest.CONTROL_AE_REGIONS, regions)
            }
            // Each call gets fresh holders, so a new tap starts its counts and lock time from
            // zero. The final argument is 0 here, where startAutoExposure passes 1.
            val updatesSinceFocusLock = Ref.IntRef()
            val exposureLockTime = Ref.LongRef()
            val stableFrames = Ref.IntRef()
            val lowStab = Ref.BooleanRef()
            refreshRequest(MeteringCaptureCallback(
                lowStab, this@CameraSessionController, updatesSinceFocusLock, exposureLockTime,
                stableFrames, this, regions, 0
            ))
        }
    }

    /**
     * Same AE setup as startAutoFocus, but it leaves the AF mode and trigger alone and sends no
     * single capture first. The callback gets 1 as its final argument.
     */
    fun startAutoExposure(regions: Array<MeteringRectangle>) {
        val manualExposureCompensation = MeteringUtils.exposureCompensationIndex(
            config.aeCompensationRange, config.aeCompensationStep,
            settingsState.value.evOffset ?: 0f
        )

        requestBuilder?.apply {
            set(
                CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON
            )
            set(CaptureRequest.CONTROL_AE_LOCK, false)

            set(
                CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
                manualExposureCompensation
            )

            set(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
            )
            if (config.maxAeRegions >= regions.size) {
                set(CaptureRequest.CONTROL_AE_REGIONS, regions)
            }

            val updatesSinceFocusLock = Ref.IntRef()
            val exposureLockTime = Ref.LongRef()
            val stableFrames = Ref.IntRef()
            val lowStab = Ref.BooleanRef()
            refreshRequest(
                MeteringCaptureCallback(
                    lowStab, this@CameraSessionController, updatesSinceFocusLock,
                    exposureLockTime,
                    stableFrames, this, regions, 1
                )
            )
        }
    }

    /**
     * Switches AF off and writes the distance clamped to config.focusRange. In camera2 this value
     * is in dioptres, where 0 is infinity and larger means closer.
     */
    fun setFocusDistance(dioptres: Float?, send: Boolean) {
        requestBuilder?.apply {
            val distance = config.focusRange.clamp(dioptres)
            set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_OFF
            )
            set(CaptureRequest.LENS_FOCUS_DISTANCE, distance)
            if (send) refreshRequest()
        }
    }

    /**
     * Turns AWB off and unlocked before choosing how to express the temperature and tint.
     */
    fun setColorTemperature(
        temp: Int, tint: Int, send: Boolean
    ) {
        requestBuilder?.apply {
            set(
                CaptureRequest.CONTROL_AWB_MODE,
                CaptureRequest.CONTROL_AWB_MODE_OFF
            )
            set(CaptureRequest.CONTROL_AWB_LOCK, false)
            // The CCT colour-correction mode is used only on API 36 devices that list it.
            // Temperature and tint are then written directly.
            val supportedModes = if (SdkLevel.isAtLeastBaklava()) {
                characteristics.get(Camera2Api36.COLOR_CORRECTION_AVAILABLE_MODES)
            } else {
                null
            }
            if (supportedModes != null && Camera2Api36.COLOR_CORRECTION_MODE_CCT in supportedModes) {
                set(
                    CaptureRequest.COLOR_CORRECTION_MODE,
                    Camera2Api36.COLOR_CORRECTION_MODE_CCT
                )
                set(Camera2Api36.COLOR_CORRECTION_COLOR_TEMPERATURE, temp)
                set(Camera2Api36.COLOR_CORRECTION_COLOR_TINT, tint)
            } else {
                // Last stored matrix for this sensor (logical if available, else this camera's id)
                val sensorId = logicalCameraId ?: config.id
                // The key is "last_matrix_" plus logicalCameraId when present, else config.id. A
                // missing or empty value uses the default transform.
                val sensorMatrixStr = colorPrefs.prefs.getString("last_matrix_$sensorId", null)

                val bestMatrix = if (sensorMatrixStr.isNullOrEmpty()) {
                    ColorScienceUtils.defaultTransform
                } else {
                    try {
                        // The stored text must hold exactly 18 comma-separated integers: a
                        // numerator and denominator for each of the nine 3×3 entries, as
                        // ColorSpaceTransform(int[]) expects. Any other count uses the default.
                        val parts = sensorMatrixStr.split(",")
                        if (parts.size != 18) {
                            ColorScienceUtils.defaultTransform
                        } else {
                            // A part that is not an integer throws here; the catch prints it and
                            // falls back to the default.
                            val intParts = parts.map { it.toInt() }.toIntArray()
                            ColorSpaceTransform(intParts)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ColorScienceUtils.defaultTransform
                    }
                }

                // The gains are derived from the chosen matrix and sent together with it, so both
                // describe the same transform.
                val gains = ColorScienceUtils.temperatureTintToGains(temp, tint, bestMatrix)

                // If no gains come back, AWB stays off while the colour-correction mode, gains and
                // transform keep their previous values.
                if (gains != null) {
                    set(
                        CaptureRequest.COLOR_CORRECTION_MODE,
                        CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX
                    )
                    set(CaptureRequest.COLOR_CORRECTION_GAINS, gains)
                    set(CaptureRequest.COLOR_CORRECTION_TRANSFORM, bestMatrix)
                }
            }
            if (send) refreshRequest()
        }
    }

    /**
     * Unsupported modes are ignored without a warning.
     */
    fun setNoiseReduction(mode: Int, send: Boolean) {
        if (mode in config.noiseReductionModes) {
            requestBuilder?.set(CaptureRequest.NOISE_REDUCTION_MODE, mode)

            if (send) refreshRequest()
        }
    }

    /**
     * Turning stabilisation off is always written; turning it on only when the device supports it.
     * There is no send flag, so the change goes out with the next refresh.
     */
    fun setOpticalStabilization(active: Boolean) {
        if (!active || config.opticalStabilizationSupported) {
            requestBuilder?.set(
                CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, if (active)
                    CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON
                    else CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF
            )
        }
    }

    /**
     * Prefers the result's own temperature and tint (API 36 keys). Next it converts gains plus
     * transform. Failing that, it estimates from the gains with config.colorTransform1 and
     * colorTransform2. It returns null when there are no gains. The pair's element types depend on
     * which branch ran.
     */
    fun extractColorCorrection(
        result: TotalCaptureResult
    ): Pair<*, *>? {
        val gains = result[CaptureResult.COLOR_CORRECTION_GAINS]
        val transform = result[CaptureResult.COLOR_CORRECTION_TRANSFORM]
        val cct = if (SdkLevel.isAtLeastBaklava())
            result[Camera2Api36.RESULT_COLOR_CORRECTION_COLOR_TEMPERATURE] else null
        val tint = if (SdkLevel.isAtLeastBaklava())
            result[Camera2Api36.RESULT_COLOR_CORRECTION_COLOR_TINT] else null

        return when {
            cct != null && tint != null -> cct to tint
            gains != null && transform != null ->
                ColorScienceUtils.gainsToTemperatureTint(gains, transform)
            gains != null ->
                ColorScienceUtils.estimateTemperatureTint(
                    gains, config.colorTransform1, config.colorTransform2)
            else -> null
        }
    }

    /**
     * Empty hook called last in applySettings, after the stored extras, so an override writes
     * after everything set before it.
     */
    open fun applyExtras(
        builder: CaptureRequest.Builder, settings: ColorProfileParams
    ) { }

    /**
     * Delegates to the state controller; the autofocus methods use it for one-off trigger
     * requests.
     */
    fun captureRequest() = stateController.captureRequest()

    /**
     * A null listener uses the state controller's own captureCallback.
     */
    fun refreshRequest(
        listener: CameraCaptureSession.CaptureCallback? = null
    ) {
        stateController.startRepeating(listener ?: stateController.captureCallback)
    }

    /**
     * Most setters write into requestBuilder rather than builder, so callers assign requestBuilder
     * = builder first, as both start callbacks do. The frame rate is set before exposure because
     * setManualExposure derives the frame duration from frameRate.
     */
    fun applySettings(
        builder: CaptureRequest.Builder,
        settings: ColorProfileParams,
        apply: Boolean
    ) {
        val template = settings.template
        val tint = settings.tint
        val autoWhiteBalance = settings.autoWhiteBalance
        val aperture = settings.aperture
        val priority = settings.exposurePriority

        // The video-record capture intent is set only for RECORD sessions that are not high speed.
        if (template == SessionTemplate.RECORD) {
            if (!settings.highSpeed) {
                builder.set(
                    CaptureRequest.CONTROL_CAPTURE_INTENT,
                    CaptureRequest.CONTROL_CAPTURE_INTENT_VIDEO_RECORD
                )
            }
        }

        setFrameRate(settings.frameRate, false)

        // When auto exposure is off and the device lacks manual exposure, the exposure fields are
        // left as they are.
        if (settings.autoExposure) {
            // Falls back to SHUTTER_AND_ISO when the device lacks priority modes or does not list
            // the chosen priority.
            val exposurePriority =
                if (!hasPriorityModes || priority !in config.aePriorities)
                    AutoExposurePriority.SHUTTER_AND_ISO
                else priority
            setExposure(
                exposurePriority, true,
                evOffsetEv = settings.evOffset, send = false
            )
        } else if (config.manualExposureSupported) {
            // An aperture the device does not list is replaced by its first listed aperture.
            val apertureToUse =
                if (aperture !in config.apertures) config.apertures.first() as Float
                else aperture
            setManualExposure(
                settings.shutterSpeed, settings.iso, apertureToUse, false
            )
        }

        setAwb(autoWhiteBalance, settings.whiteBalanceLock, false)

        // A manual temperature is applied only when both temperature and tint are present.
        if (!autoWhiteBalance) {
            settings.colorTemperature?.let { ct ->
                tint?.let { t ->
                    setColorTemperature(ct, t, false)
                }
            }
        }

        when (settings.autoFocus) {
            true -> setFocus(true, false)
            false -> setFocusDistance(settings.focusDistance, false)
        }

        setZoom(false, settings.zoom.toFloat())

        setOpticalStabilization(settings.opticalStabilization)
        setVideoStabilization(settings.videoStabilizationMode, false)
        setDistortionCorrection(settings.distortionCorrectionMode, false)
        setFlickerMode(settings.flickerMode, false)
        setNoiseReduction(settings.noiseReductionMode, false)
        setEdgeMode(settings.edgeMode, false)
        requestBuilder?.set(CaptureRequest.TONEMAP_MODE,
            CaptureRequest.TONEMAP_MODE_FAST)

        val flashMode = settings.flash
        val flashStrength = settings.flashStrength

        // Either flash path calls refreshRequest at once, unlike the setters above, which run with
        // send false.
        if (flashStrength > 0) {
            setFlashStrength(flashStrength, flashMode)
        } else {
            setFlashMode(flashMode)
        }

        // With apply true, the typed extras are copied into builder after the standard settings,
        // so they replace them for matching keys; applyExtras runs either way.
        if (apply) {
            settings.booleanExtras.forEach { (key, data) ->
                builder.set(key, data)
            }
            settings.byteExtras.forEach { (key, data) ->
                builder.set(key, data)
            }
            settings.floatExtras.forEach { (key, data) ->
                builder.set(key, data)
            }
            settings.intExtras.forEach { (key, data) ->
                builder.set(key, data)
            }
            settings.longExtras.forEach { (key, data) ->
                builder.set(key, data)
            }
        }
        applyExtras(builder, settings)
    }

    fun setVideoStabilization(mode: Int, send: Boolean) {
        if (mode in config.videoStabilizationModes) {
            requestBuilder?.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, mode)
            if (send) refreshRequest()
        }
    }

    /**
     * Uses CONTROL_ZOOM_RATIO when supported; otherwise it crops a centred rectangle of the active
     * array scaled by 1 / zoom.
     */
    fun setZoom(restartCapture: Boolean, zoom: Float) {
        requestBuilder?.apply {
            if (config.zoomRatioSupported) {
                set(CaptureRequest.CONTROL_ZOOM_RATIO, zoom)
            } else {
                val arraySize = config.activeArraySize
                val halfWidth = arraySize.width / 2
                val halfHeight = arraySize.height / 2
                // Example: a 4000×3000 array at zoom 2 gives shifts 1000 and 750 and the crop
                // Rect(1000, 750, 3000, 2250); zoom 1 keeps the full array.
                val xShift = (arraySize.width / (zoom * 2f)).toInt()
                val yShift = (arraySize.height / (zoom * 2f)).toInt()
                val zoomRect =
                    Rect(
                        halfWidth - xShift,
                        halfHeight - yShift,
                        halfWidth + xShift,
                        halfHeight + yShift
                    )
                set(CaptureRequest.SCALER_CROP_REGION, zoomRect)
            }
        }

        // The refresh runs even when there is no builder.
        if (restartCapture) {
            refreshRequest()
        }
    }

    /**
     * The fields are set before the state controller runs the callback because the setters called
     * by applySettings read highSpeedMode, frameRate and manualExposure.
     */
    fun startCamera(
        settings: ColorProfileParams,
        surfaces: List<Pair<Surface, StreamUseCase>>
    ) {
        frameRate = settings.frameRate
        highSpeedMode = settings.highSpeed
        manualExposure = settings.manualExposure

        // Only THROUGH_LOGICAL access passes a logical id.
        val logical = if (accessType == CameraAccessType.THROUGH_LOGICAL) {
            logicalCameraId
        } else null

        stateController.startCamera(
            cameraId, settings, logical, surfaces
        ) { builder ->
            requestBuilder = builder
            applySettings(builder, settings, true)
        }
    }

    /**
     * Flash on means torch mode. The request is refreshed whatever the caller's context.
     */
    fun setFlashMode(enabled: Boolean) {
        requestBuilder?.apply {
            if (enabled) {
                set(CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_TORCH)
            } else {
                set(CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_OFF)
            }
            refreshRequest()
        }
    }

    fun setFlashStrength(strength: Int, enabled: Boolean) {
        requestBuilder?.apply {
            if (enabled) {
                set(CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_TORCH)
                // FLASH_STRENGTH_LEVEL exists from API 35; older devices get torch at the default
                // strength.
                if (Build.VERSION.SDK_INT >= 35) {
                    set(CaptureRequest.FLASH_STRENGTH_LEVEL, strength)
                }
            } else {
                set(CaptureRequest.FLASH_MODE,
                    CaptureRequest.FLASH_MODE_OFF)
            }
            refreshRequest()
        }
    }

    /**
     * Unlike startCamera, this updates frameRate and highSpeedMode but leaves manualExposure as it
     * was.
     */
    fun restartSession(settings: ColorProfileParams, surfaces: List<Pair<Surface, StreamUseCase>>) {
        frameRate = settings.frameRate
        highSpeedMode = settings.highSpeed
        val logical = if (accessType == CameraAccessType.THROUGH_LOGICAL) {
            logicalCameraId
        } else null
        stateController.restartSession(
            logical, settings, surfaces
        ) { builder ->
            requestBuilder = builder
            applySettings(builder, settings, true)
        }
    }

    fun destroy() = stateController.destroy()
}
