/*
 * Holds the starting values of a capture session as public mutable fields with defaults: the
 * RECORD template, a REGULAR session, 30 fps, automatic white balance, exposure and focus, zoom 1,
 * and every other switch off or unset. Nullable fields stay null until a value is chosen. The five
 * per-stream key maps are var, so a whole map can be swapped, while the five typed extra maps are
 * fixed instances whose contents alone change. The read-only properties at the end compute from
 * the fields on each read, so they always show the latest write.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import com.obrodex.android.camera.MirrorMode
import com.obrodex.android.camera.SessionTemplate
import com.obrodex.android.camera.SessionType
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.FlickerFreeShutterMode

/**
 * The settings a capture session starts with: CameraManager2 fills the fields from the camera's
 * state, and the session controller applies them to the first request. The read-only names
 * below the fields are the ones the session controller reads.
 */
class ColorProfileParams {
    @JvmField var template: SessionTemplate = SessionTemplate.RECORD
    @JvmField var sessionType: SessionType = SessionType.REGULAR
    /**
     * Null means no profile is chosen, and colorSpace below then returns null too.
     */
    @JvmField var colorSpaceProfile: ColorSpaceProfile? = null
    @JvmField var mirrorMode: MirrorMode = MirrorMode.NONE
    /**
     * The default of 30 is not checked here against any range the camera supports.
     */
    @JvmField var frameRate: Int = 30
    @JvmField var autoWhiteBalance: Boolean = true
    @JvmField var whiteBalanceLocked: Boolean = false
    /**
     * Temperature and tint stay null unless set, and colorTemperature and tint pass that null
     * straight through.
     */
    @JvmField var whiteBalanceTemperature: Int? = null
    @JvmField var whiteBalanceTint: Int? = null
    @JvmField var zoomRatio: Float = 1f
    @JvmField var autoExposure: Boolean = true
    @JvmField var autoExposurePriority: AutoExposurePriority = AutoExposurePriority.SHUTTER_AND_ISO
    @JvmField var exposureLocked: Boolean = false
    @JvmField var exposureCompensation: Float? = null
    @JvmField var exposureTime: Long? = null
    @JvmField var iso: Int? = null
    @JvmField var aperture: Float? = null
    @JvmField var flickerFreeShutterMode: FlickerFreeShutterMode = FlickerFreeShutterMode.OFF
    @JvmField var autoFocus: Boolean = true
    @JvmField var focusDistance: Float? = null
    @JvmField var opticalStabilization: Boolean = false
    /**
     * These four mode ints start at 0, and nothing in this class limits their range.
     */
    @JvmField var videoStabilizationMode: Int = 0
    @JvmField var distortionCorrectionMode: Int = 0
    @JvmField var noiseReductionMode: Int = 0
    @JvmField var edgeMode: Int = 0
    @JvmField var torchEnabled: Boolean = false
    @JvmField var torchStrength: Int = 0
    @JvmField var highSpeed: Boolean = false
    @JvmField var timelapse: Boolean = false
    /** Preview-only sessions record nothing. */
    @JvmField var previewOnly: Boolean = false

    /** Vendor keys per stream, filled by the camera manager. */
    @JvmField var previewKeys: HashMap<Any?, Any?> = HashMap()
    @JvmField var recordKeys: HashMap<Any?, Any?> = HashMap()
    @JvmField var analysisKeys: HashMap<Any?, Any?> = HashMap()
    @JvmField var captureKeys: HashMap<Any?, Any?> = HashMap()
    @JvmField var sessionKeys: HashMap<Any?, Any?> = HashMap()

    /** Extra request keys set on the first request of the session. */
    @JvmField val booleanExtras: HashMap<CaptureRequest.Key<Boolean>, Boolean> = HashMap()
    /**
     * Each map ties a key to a value of that key's own type, so a key holds at most one value, and
     * putting it again replaces the earlier one.
     */
    @JvmField val byteExtras: HashMap<CaptureRequest.Key<Byte>, Byte> = HashMap()
    @JvmField val floatExtras: HashMap<CaptureRequest.Key<Float>, Float> = HashMap()
    @JvmField val intExtras: HashMap<CaptureRequest.Key<Int>, Int> = HashMap()
    @JvmField val longExtras: HashMap<CaptureRequest.Key<Long>, Long> = HashMap()

    val colorSpace: ColorSpaceProfile? get() = colorSpaceProfile
    val whiteBalanceLock: Boolean get() = whiteBalanceLocked
    val colorTemperature: Int? get() = whiteBalanceTemperature
    val tint: Int? get() = whiteBalanceTint
    val zoom: Float get() = zoomRatio
    val exposurePriority: AutoExposurePriority get() = autoExposurePriority
    val evOffset: Float? get() = exposureCompensation
    val shutterSpeed: Long? get() = exposureTime
    val flickerMode: FlickerFreeShutterMode get() = flickerFreeShutterMode
    /**
     * manualExposure is the negation of autoExposure, so with the default autoExposure of true it
     * reads false.
     */
    val manualExposure: Boolean get() = !autoExposure
    val flash: Boolean get() = torchEnabled
    /**
     * flashStrength returns torchStrength whether or not torchEnabled is set, so the default reads
     * 0 with the torch off.
     */
    val flashStrength: Int get() = torchStrength
}
