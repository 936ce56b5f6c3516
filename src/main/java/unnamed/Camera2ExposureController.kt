/*
 * Adjusts Camera2 capture requests for exposure, autofocus, white balance, edge mode, frame rate
 * and color profiles, layering vendor-named request keys over CameraSessionController. Each
 * override edits the shared requestBuilder and then calls refreshRequest, issues captureRequest,
 * or hands off to the superclass along with the refresh flag. Optional keys are written only when
 * DeviceChecks flags or the supportedKeys name set allow them, and pafEnabled adds PAF_MODE to
 * focus requests and extras. Exposure uses either the standard sensor keys or the vendor priority
 * keys, depending on the device, and falls back to the superclass when a priority value is
 * missing.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.hardware.camera2.params.TonemapCurve
import com.obrodex.android.camera.CameraSessionController
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.CameraAccessType
import com.obrodex.android.utils.entity.ColorSpaceProfile
import kotlin.jvm.internal.Ref
import java.util.HashSet

class Camera2ExposureController(
    context: Context,
    cameraInfo: CameraInfo,
    cameraAccessType: CameraAccessType,
    cameraScope: kotlinx.coroutines.CoroutineScope,
) : CameraSessionController(context, cameraInfo, cameraAccessType, cameraScope) {
    /**
     * Keys are looked up by name through CameraKeyFactory. Only PAF_AVAILABLE_MODE is a
     * characteristics key; the rest are passed to CaptureRequest.Builder.set.
     */
    companion object {
        @JvmField
        val PAF_AVAILABLE_MODE: CameraCharacteristics.Key<Boolean> =
            CameraKeyFactory.characteristicsKey(Boolean::class.java, "samsung.android.control.pafAvailableMode")
        @JvmField
        val AE_EXTRA_MODE: CaptureRequest.Key<Int> =
            CameraKeyFactory.createKey(Int::class.java, "samsung.android.control.aeExtraMode")
        @JvmField
        val PAF_MODE: CaptureRequest.Key<Int> =
            CameraKeyFactory.createKey(Int::class.java, "samsung.android.control.pafMode")
        @JvmField
        val RECORDING_MAX_FPS: CaptureRequest.Key<Int> =
            CameraKeyFactory.createKey(Int::class.java, "samsung.android.control.recordingMaxFps")
        @JvmField
        val RECORDING_MIN_FPS: CaptureRequest.Key<Int> =
            CameraKeyFactory.createKey(Int::class.java, "samsung.android.control.recordingMinFps")
        @JvmField
        val SHOOTING_MODE: CaptureRequest.Key<Int> =
            CameraKeyFactory.createKey(Int::class.java, "samsung.android.control.shootingMode")
        @JvmField
        val RECORDING_DR_MODE: CaptureRequest.Key<Int> =
            CameraKeyFactory.createKey(Int::class.java, "samsung.android.control.recordingDrMode")
        @JvmField
        val SHARPNESS_STRENGTH: CaptureRequest.Key<Int> =
            CameraKeyFactory.createKey(Int::class.java, "org.codeaurora.qcamera3.sharpness.strength")
        @JvmField
        val ISO_EXP_PRIORITY_SELECT: CaptureRequest.Key<Int> =
            CameraKeyFactory.createKey(
                Int::class.java,
                "org.codeaurora.qcamera3.iso_exp_priority.select_priority"
            )
        @JvmField
        val ISO_EXP_PRIORITY_USE: CaptureRequest.Key<Long> =
            CameraKeyFactory.createKey(
                Long::class.java,
                "org.codeaurora.qcamera3.iso_exp_priority.use_iso_exp_priority"
            )
        @JvmField
        val ISO_EXP_USE_ISO_VALUE: CaptureRequest.Key<Int> =
            CameraKeyFactory.createKey(Int::class.java, "org.codeaurora.qcamera3.iso_exp_priority.use_iso_value")
    }

    /**
     * Names of the keys the camera accepts, compared against Key.name before RECORDING_DR_MODE or
     * RECORDING_MAX_FPS is set. Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supportedKeys: HashSet<String>
    /**
     * When true, PAF_MODE is set to 1 in both focus methods and in applyExtras.
     */
    var pafEnabled = false
    /**
     * Non-manual calls go to setManualExposure without sending. Manual calls on configs with
     * hasPriorityModes go to super. Otherwise AE_EXTRA_MODE and the priority keys are filled per
     * aePriority. Branches that call super inside the when return early, which skips the refresh
     * at the end; super receives the refresh flag instead.
     */
    override fun setExposure(
        aePriority: AutoExposurePriority, manual: Boolean, aeLock: Boolean, ev: Float?,
        iso: Int?, shutterSpeed: Long?, refresh: Boolean,
    ) {
        val config = config
        val hasZoomData = config.hasManualExposure
        val aePriorityModes = config.aePriorityModes
        val cameraId = config.cameraId
        // Returns unchanged only when the config lacks manual exposure and the call is not manual,
        // so a manual call on such a camera continues.
        if (!hasZoomData && !manual) {
            Logger.warn("Manual exposure unsupported by camera $cameraId")
            return
        }
        // A priority missing from the config's aePriorityModes is rejected before the builder is
        // touched.
        if (!aePriorityModes.contains(aePriority)) {
            Logger.warn("Auto exposure mode $aePriority unsupported by camera $cameraId")
            return
        }
        // On tone-curve devices, a manual shutter-and-ISO call without an EV goes to super with EV
        // 1.0 and no ISO or shutter, before any builder edits.
        if (aePriority == AutoExposurePriority.SHUTTER_AND_ISO && manual && ev == null
            && (DeviceChecks.needsToneCurve() || DeviceChecks.needsToneCurveLegacy())
        ) {
            super.setExposure(aePriority, true, aeLock, 1.0f, null, null, refresh)
            return
        }
        requestBuilder?.apply {
            if (!manual) {
                setManualExposure(send = false)
            } else {
                val shutterSpeedFinal = shutterSpeed
                val isoFinal = iso
                // The standard SENSOR_EXPOSURE_TIME and SENSOR_SENSITIVITY keys are chosen when
                // either usesSensorPriorityKeys check holds; otherwise the three ISO_EXP keys
                // carry the values.
                if (!hasPriorityModes) {
                    // Vendor ISO/exposure priority keys
                    when (aePriority) {
                        AutoExposurePriority.SHUTTER_AND_ISO -> {
                            // Priority values are reset only when the camera lists more than one
                            // priority mode; with a single mode the builder is left as it is
                            // before delegating.
                            if (aePriorityModes.size > 1) {
                                set(AE_EXTRA_MODE, 0)
                                if (DeviceChecks.usesSensorPriorityKeys() || DeviceChecks.usesSensorPriorityKeysLegacy()) {
                                    set(CaptureRequest.SENSOR_EXPOSURE_TIME, 0L)
                                    set(CaptureRequest.SENSOR_SENSITIVITY, 0)
                                } else {
                                    set(ISO_EXP_PRIORITY_SELECT, -1)
                                    set(ISO_EXP_PRIORITY_USE, 0L)
                                    set(ISO_EXP_USE_ISO_VALUE, 0)
                                }
                            }
                            if (ev == null && (DeviceChecks.needsToneCurve() || DeviceChecks.needsToneCurveLegacy())) {
                                super.setExposure(aePriority, true, aeLock, 1.0f, null, null, refresh)
                                return
                            }
                            super.setExposure(aePriority, true, aeLock, ev, null, null, refresh)
                            return
                        }
                        // A positive ISO sets AE_EXTRA_MODE to 2 and writes the ISO. For example,
                        // iso = 400 puts 400 in SENSOR_SENSITIVITY with exposure time 0, or in
                        // ISO_EXP_USE_ISO_VALUE with select 0. A null, zero or negative ISO clears
                        // all values and delegates to super without ISO or shutter.
                        AutoExposurePriority.ISO -> {
                            if (isoFinal != null && isoFinal > 0) {
                                set(AE_EXTRA_MODE, 2)
                                if (DeviceChecks.usesSensorPriorityKeys() || DeviceChecks.usesSensorPriorityKeysLegacy()) {
                                    set(CaptureRequest.SENSOR_EXPOSURE_TIME, 0L)
                                    set(CaptureRequest.SENSOR_SENSITIVITY, isoFinal)
                                } else {
                                    set(ISO_EXP_PRIORITY_SELECT, 0)
                                    set(ISO_EXP_PRIORITY_USE, 0L)
                                    set(ISO_EXP_USE_ISO_VALUE, isoFinal)
                                }
                            } else {
                                // Clear any previous values
                                set(AE_EXTRA_MODE, 0)
                                if (DeviceChecks.usesSensorPriorityKeys() || DeviceChecks.usesSensorPriorityKeysLegacy()) {
                                    set(CaptureRequest.SENSOR_EXPOSURE_TIME, 0L)
                                    set(CaptureRequest.SENSOR_SENSITIVITY, 0)
                                } else {
                                    set(ISO_EXP_PRIORITY_SELECT, -1)
                                    set(ISO_EXP_PRIORITY_USE, 0L)
                                    set(ISO_EXP_USE_ISO_VALUE, 0)
                                }
                                super.setExposure(aePriority, true, aeLock, ev, null, null, refresh)
                                return
                            }
                        }
                        // Mirrors the ISO branch with AE_EXTRA_MODE 1. A positive shutterSpeed
                        // goes into SENSOR_EXPOSURE_TIME, which Camera2 reads in nanoseconds
                        // (1/100 s is 10000000), or into ISO_EXP_PRIORITY_USE with select 1, and
                        // the ISO slot is zeroed.
                        AutoExposurePriority.SHUTTER_SPEED -> {
                            if (shutterSpeedFinal != null && shutterSpeedFinal > 0) {
                                set(AE_EXTRA_MODE, 1)
                                if (DeviceChecks.usesSensorPriorityKeys() || DeviceChecks.usesSensorPriorityKeysLegacy()) {
                                    set(CaptureRequest.SENSOR_EXPOSURE_TIME, shutterSpeedFinal)
                                    set(CaptureRequest.SENSOR_SENSITIVITY, 0)
                                } else {
                                    set(ISO_EXP_PRIORITY_SELECT, 1)
                                    set(ISO_EXP_PRIORITY_USE, shutterSpeedFinal)
                                    set(ISO_EXP_USE_ISO_VALUE, 0)
                                }
                            } else {
                                // Clear any previous values
                                set(AE_EXTRA_MODE, 0)
                                if (DeviceChecks.usesSensorPriorityKeys() || DeviceChecks.usesSensorPriorityKeysLegacy()) {
                                    set(CaptureRequest.SENSOR_EXPOSURE_TIME, 0L)
                                    set(CaptureRequest.SENSOR_SENSITIVITY, 0)
                                } else {
                                    set(ISO_EXP_PRIORITY_SELECT, -1)
                                    set(ISO_EXP_PRIORITY_USE, 0L)
                                    set(ISO_EXP_USE_ISO_VALUE, 0)
                                }
                                super.setExposure(aePriority, true, aeLock, ev, null, null, refresh)
                                return
                            }
                        }
                    }

                    set(CaptureRequest.CONTROL_AE_LOCK, aeLock)
                } else {
                    // This branch does not return, so with refresh true the refresh below runs
                    // after super's own handling.
                    super.setExposure(aePriority, true, aeLock, ev, iso, shutterSpeed, refresh)
                }
            }
            if (refresh) {
                refreshRequest(null)
            }
        }
    }

    /**
     * Runs a one-shot AF sequence: send CANCEL, send START with the regions, then restore IDLE and
     * the default regions. Regions are written only when their count fits maxAfRegions. For
     * example, two rectangles with maxAfRegions 1 still trigger AF, but over the previous regions.
     */
    override fun setAutoFocusRegions(meteringRectangles: Array<MeteringRectangle>) {
        requestBuilder?.apply {
            set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO)
            set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)
            if (pafEnabled) set(PAF_MODE, 1)
            val config = config
            // In high-speed mode every step goes out through refreshRequest, including a final one
            // carrying IDLE. Otherwise CANCEL goes out through captureRequest, and the IDLE state
            // stays in the builder until the next refresh.
            if (highSpeedMode) {
                refreshRequest(null)
                set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
                if (config.maxAfRegions >= meteringRectangles.size) {
                    set(CaptureRequest.CONTROL_AF_REGIONS, meteringRectangles)
                }
                refreshRequest(null)
                set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
                if (config.maxAfRegions >= meteringRectangles.size) {
                    set(CaptureRequest.CONTROL_AF_REGIONS, CameraKeyFactory.defaultMeteringRegions)
                }
                refreshRequest(null)
            } else {
                captureRequest()
                set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
                if (config.maxAfRegions >= meteringRectangles.size) {
                    set(CaptureRequest.CONTROL_AF_REGIONS, meteringRectangles)
                }
                refreshRequest(null)
                set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
                if (config.maxAfRegions >= meteringRectangles.size) {
                    set(CaptureRequest.CONTROL_AF_REGIONS, CameraKeyFactory.defaultMeteringRegions)
                }
            }
        }
    }

    /**
     * Starts AF together with an AE precapture. The current preview EV (0 when no preview state
     * exists) is converted to a compensation index by CameraKeyFactory.exposureCompensation.
     */
    override fun startAutoFocus(meteringAreas: Array<MeteringRectangle>) {
        val config = config
        val evStep = config.ecStep
        val evRange = config.ecRange
        val ev = previewState.value?.ev ?: 0f
        val exposureCompensation = CameraKeyFactory.exposureCompensation(evRange, evStep, ev)
        requestBuilder?.apply {
            set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO)
            if (pafEnabled) {
                set(PAF_MODE, 1)
            }
            set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)
            // CANCEL has to be sent before START is written, because both use the same
            // CONTROL_AF_TRIGGER entry in the builder.
            if (highSpeedMode) {
                refreshRequest(null)
            } else {
                captureRequest()
            }
            set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
            if (config.maxAfRegions >= meteringAreas.size) {
                set(CaptureRequest.CONTROL_AF_REGIONS, meteringAreas)
            }
            set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
            set(CaptureRequest.CONTROL_AE_LOCK, false)
            set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation)
            set(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
            )
            // AE regions have their own limit, maxAeRegions, so AF regions can be applied while AE
            // regions are not.
            if (config.maxAeRegions >= meteringAreas.size) {
                set(CaptureRequest.CONTROL_AE_REGIONS, meteringAreas)
            }
            // Fresh mutable holders for each call, shared with AutoExposureCallback so it can
            // update them across its invocations. Each run starts from zero and false.
            val frameCount = Ref.IntRef()
            val lastTime = Ref.LongRef()
            val stableFrames = Ref.IntRef()
            val done = Ref.BooleanRef()
            refreshRequest(
                AutoExposureCallback(
                    done, this@Camera2ExposureController, frameCount, lastTime, stableFrames,
                    this, meteringAreas, 2
                )
            )
        }
    }

    /**
     * Writes to the passed request rather than to requestBuilder. It reads supportedKeys without a
     * guard, so that set must already be assigned.
     */
    override fun applyExtras(request: CaptureRequest.Builder, params: ColorProfileParams) {
        if (pafEnabled) {
            request.set(PAF_MODE, 1)
        }
        if (supportedKeys.contains(RECORDING_DR_MODE.name)) {
            val profile = params.colorSpaceProfile
            // Any ColorSpaceProfile not listed writes 0.
            request.set(RECORDING_DR_MODE, when (profile) {
                ColorSpaceProfile.BT2020_HDR10_PLUS -> 1
                ColorSpaceProfile.BT2020_HDR10 -> 4
                ColorSpaceProfile.BT2020_HLG10 -> 3
                ColorSpaceProfile.BT2020_VENDOR_LOG -> 5
                else -> 0
            })
        }
        // The array holds interleaved (input, output) pairs running from (0,0) to (1,1), as
        // TonemapCurve expects, and is reused for red, green and blue.
        if (DeviceChecks.needsToneCurve() || DeviceChecks.needsToneCurveLegacy()) {
            // Add tone mapping
            val floats = floatArrayOf(
                0.0f, 0.0f, 0.0322581f, 0.1300098f, 0.0645161f, 0.2238514f, 0.0967742f, 0.2981427f, 0.1290322f,
                0.3665689f, 0.1612903f, 0.4164223f, 0.1935484f, 0.4604106f, 0.2258064f, 0.4995112f, 0.2580645f,
                0.5395895f, 0.2903226f, 0.572825f, 0.3225806f, 0.6041056f, 0.3548387f, 0.6344086f, 0.3870968f,
                0.6656892f, 0.4193548f, 0.6930596f, 0.4516129f, 0.7174975f, 0.483871f, 0.7419355f, 0.516129f,
                0.7663734f, 0.5483871f, 0.7878788f, 0.5806451f, 0.8074291f, 0.6129032f, 0.8269795f, 0.6451613f,
                0.8465298f, 0.6774194f, 0.8631476f, 0.7096774f, 0.8797654f, 0.7419355f, 0.8954057f, 0.7741935f,
                0.911046f, 0.8064516f, 0.9257087f, 0.8387096f, 0.9384164f, 0.8709678f, 0.9511241f, 0.9032258f,
                0.9657869f, 0.9354839f, 0.9775171f, 0.9677419f, 0.9882698f, 1.0f, 1.0f
            )
            val config = config
            val evStep = config.ecStep
            val evRange = config.ecRange
            // For example, a preview EV of -0.5 becomes 0.5 before conversion, and no preview
            // state gives 1.0.
            val ev = (previewState.value?.ev ?: 0.0f) + 1.0f
            val exposureCompensation = CameraKeyFactory.exposureCompensation(evRange, evStep, ev)
            // The device uses the TONEMAP_CURVE set next only while TONEMAP_MODE is
            // CONTRAST_CURVE.
            request.set(CaptureRequest.TONEMAP_MODE, CameraMetadata.TONEMAP_MODE_CONTRAST_CURVE)
            request.set(CaptureRequest.TONEMAP_CURVE, TonemapCurve(floats, floats, floats))
            // One EV above the current setting
            request.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation)
        }
    }

    /**
     * Auto mode honours awbLock. Manual mode ignores awbLock and applies the preview state's
     * gains, which are null without a preview state, and its transform, which falls back to
     * CaptureState.IDENTITY_TRANSFORM.
     */
    override fun setAwb(awbAuto: Boolean, awbLock: Boolean, refresh: Boolean) {
        requestBuilder?.apply {
            if (awbAuto) {
                set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO)
                set(CaptureRequest.CONTROL_AWB_LOCK, awbLock)
                set(CaptureRequest.COLOR_CORRECTION_MODE, CameraMetadata.COLOR_CORRECTION_MODE_FAST)
            } else {
                set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_OFF)
                set(CaptureRequest.COLOR_CORRECTION_MODE, CameraMetadata.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX)
                val settings = previewState.value
                set(CaptureRequest.COLOR_CORRECTION_GAINS, settings?.colorGains)
                set(
                    CaptureRequest.COLOR_CORRECTION_TRANSFORM,
                    settings?.colorTransformMatrix ?: CaptureState.IDENTITY_TRANSFORM
                )
            }
            if (refresh) {
                refreshRequest(null)
            }
        }
    }

    override fun setEdgeMode(mode: Int, refresh: Boolean) {
        // super gets refresh false so that a single refresh at the end carries both its edge mode
        // and the sharpness value.
        super.setEdgeMode(mode, false)
        // Parsed as (supports && !excludes) || forces, so forcesSharpnessKey alone enables the
        // vendor key.
        if (DeviceChecks.supportsSharpnessKey() && !DeviceChecks.excludesSharpnessKey() || DeviceChecks.forcesSharpnessKey()) {
            var i = 0
            // Any mode not listed keeps i at 0, the same as OFF.
            when (mode) {
                CameraMetadata.EDGE_MODE_HIGH_QUALITY -> i = 4
                CameraMetadata.EDGE_MODE_FAST -> i = 2
                CameraMetadata.EDGE_MODE_ZERO_SHUTTER_LAG -> i = 2
                CameraMetadata.EDGE_MODE_OFF -> i = 0
            }
            requestBuilder?.apply {
                set(SHARPNESS_STRENGTH, i)
            }
        }
        if (refresh) refreshRequest(null)
    }

    /**
     * The recording cap is written only when the camera reports the key. Any exception, including
     * an unassigned supportedKeys, is swallowed, so super.setFrameRate still runs and applies the
     * refresh.
     */
    override fun setFrameRate(rate: Int, refresh: Boolean) {
        requestBuilder?.apply {
            try {
                if (supportedKeys.contains(RECORDING_MAX_FPS.name)) {
                    set(RECORDING_MAX_FPS, rate)
                }
            } catch (e: Exception) {
                // Ignored
            }
        }
        super.setFrameRate(rate, refresh)
    }
}
