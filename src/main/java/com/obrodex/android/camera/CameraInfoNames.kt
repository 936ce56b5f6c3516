package com.obrodex.android.camera

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.params.ColorSpaceTransform
import android.util.Range
import android.util.Rational
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import unnamed.CameraInfo
import unnamed.StreamConfig2
import kotlin.math.roundToInt

/*
 * The capabilities of a CameraInfo under the names the session and state controllers use.
 */

val CameraInfo.id: String get() = cameraId

/** The id the camera is opened with (the logical id for a physical lens). */
val CameraInfo.deviceId: String get() = deviceCameraId

/** The ids of the physical cameras behind a logical camera; empty for a single camera. */
val CameraInfo.physicalIds: List<String> get() = childrenCameraIds.map { it.toString() }

/** One entry per stream configuration: its resolution and frame rate. */
val CameraInfo.frameRates: List<StreamConfig2> get() = streamConfigs.filterIsInstance<StreamConfig2>()

val StreamConfig2.fps: Int get() = frameRate

/** The flicker-free modes the camera's antibanding modes allow (CameraScanner lists them; OFF always). */
val CameraInfo.flickerModes: List<FlickerFreeShutterMode>
    get() = aeAntibandingModes.filterIsInstance<FlickerFreeShutterMode>()

val CameraInfo.manualExposureSupported: Boolean get() = hasManualExposure
val CameraInfo.manualFocusSupported: Boolean get() = hasFocusRange
val CameraInfo.afModes: List<Int> get() = focusModes.map { (it as Number).toInt() }

/**
 * The auto exposure priorities the camera takes, as CameraScanner lists them: shutter and ISO
 * together always, the others when the camera lists their priority mode.
 */
val CameraInfo.aePriorities: List<AutoExposurePriority>
    get() = aePriorityModes.filterIsInstance<AutoExposurePriority>()

@Suppress("UNCHECKED_CAST")
val CameraInfo.aeCompensationRange: Range<Int> get() = ecRange as Range<Int>
/** The exposure compensation step (CONTROL_AE_COMPENSATION_STEP), from the float CameraInfo keeps. */
val CameraInfo.aeCompensationStep: Rational get() = Rational((ecStep * 1_000_000).roundToInt(), 1_000_000)

@Suppress("UNCHECKED_CAST")
val CameraInfo.focusRange: Range<Float> get() = focusDistanceRange as Range<Float>
val CameraInfo.opticalStabilizationSupported: Boolean get() = isOpticalStabilizationSupported
val CameraInfo.zoomRatioSupported: Boolean get() = isControlZoomRatioSupported

/** The color spaces (by ColorSpace.Named name) and the dynamic range profiles listed for each. */
@Suppress("UNCHECKED_CAST")
val CameraInfo.supportedColorSpaces: Map<String, List<DynamicRangeProfile>>
    get() = colorSpaceMap as Map<String, List<DynamicRangeProfile>>

@Suppress("UNCHECKED_CAST")
val CameraInfo.supportedDynamicRangeProfiles: List<DynamicRangeProfile>
    get() = dynamicRangeProfiles as List<DynamicRangeProfile>

/** The calibration transforms; CameraInfo does not keep them, so none is known. */
val CameraInfo.colorTransform1: ColorSpaceTransform? get() = null
val CameraInfo.colorTransform2: ColorSpaceTransform? get() = null

/** The CONTROL_AE_PRIORITY_MODE value for this priority. */
val AutoExposurePriority.cameraValue: Int
    get() = when (this) {
        AutoExposurePriority.SHUTTER_AND_ISO -> 0 // CONTROL_AE_PRIORITY_MODE_OFF
        AutoExposurePriority.ISO -> 1 // CONTROL_AE_PRIORITY_MODE_SENSOR_SENSITIVITY_PRIORITY
        AutoExposurePriority.SHUTTER_SPEED -> 2 // CONTROL_AE_PRIORITY_MODE_SENSOR_EXPOSURE_TIME_PRIORITY
    }

/** The CONTROL_AE_ANTIBANDING_MODE value for this mode. */
val FlickerFreeShutterMode.cameraValue: Int
    get() = when (this) {
        FlickerFreeShutterMode.OFF -> CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_OFF
        FlickerFreeShutterMode.HZ_50 -> CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_50HZ
        FlickerFreeShutterMode.HZ_60 -> CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_60HZ
        FlickerFreeShutterMode.AUTO -> CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_AUTO
    }

/**
 * Camera2 keys and values of Android 16 (API 36), under their platform names; the SDK the build
 * compiles against (35) does not declare them. A key is looked up by its name, as the platform
 * does.
 */
object Camera2Api36 {
    @JvmField
    val CONTROL_AE_AVAILABLE_PRIORITY_MODES: CameraCharacteristics.Key<IntArray> =
        CameraCharacteristics.Key("android.control.aeAvailablePriorityModes", IntArray::class.java)

    @JvmField
    val COLOR_CORRECTION_AVAILABLE_MODES: CameraCharacteristics.Key<IntArray> =
        CameraCharacteristics.Key("android.colorCorrection.availableModes", IntArray::class.java)

    @JvmField
    val CONTROL_AE_PRIORITY_MODE: CaptureRequest.Key<Int> =
        CaptureRequest.Key("android.control.aePriorityMode", Int::class.javaObjectType)

    @JvmField
    val COLOR_CORRECTION_COLOR_TEMPERATURE: CaptureRequest.Key<Int> =
        CaptureRequest.Key("android.colorCorrection.colorTemperature", Int::class.javaObjectType)

    @JvmField
    val COLOR_CORRECTION_COLOR_TINT: CaptureRequest.Key<Int> =
        CaptureRequest.Key("android.colorCorrection.colorTint", Int::class.javaObjectType)

    @JvmField
    val RESULT_COLOR_CORRECTION_COLOR_TEMPERATURE: CaptureResult.Key<Int> =
        CaptureResult.Key("android.colorCorrection.colorTemperature", Int::class.javaObjectType)

    @JvmField
    val RESULT_COLOR_CORRECTION_COLOR_TINT: CaptureResult.Key<Int> =
        CaptureResult.Key("android.colorCorrection.colorTint", Int::class.javaObjectType)

    const val COLOR_CORRECTION_MODE_CCT = 3
}
