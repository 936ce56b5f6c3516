/*
 * Holds clip and camera settings as a set of MutableStateFlow sources, each published read-only
 * through asStateFlow, and answers the CameraSettingsState2 properties by returning those flows.
 * Callers write the public sources (or call the two setters) and observers collect the matching
 * flows, so a write shows up in every property that maps to that flow. Several base properties map
 * to flows with different names, for example iris returns intervalFlow and temperature returns
 * sharpnessFlow, so the mapping lines below are the place to check which source drives a property.
 * Property initializers run top to bottom, so each flow must be declared after the source it
 * wraps.
 */
package unnamed

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.NamedResolution
import com.obrodex.android.utils.entity.TimeCode
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The constructor's flow is kept as settingsFlow and surfaced only through shutterMeasurement; its
 * element type is not checked here.
 */
open class ClipSettingsViewModel(flow: StateFlow<*>) : CameraSettingsState2() {
    val fpsSource = MutableStateFlow(24f)
    val fpsFlow = fpsSource.asStateFlow()

    val loggingEnabledSource = MutableStateFlow(false)
    val loggingEnabledFlow = loggingEnabledSource.asStateFlow()

    val intervalSource = MutableStateFlow(24f)
    val intervalFlow = intervalSource.asStateFlow()

    val timelapseEnabledSource = MutableStateFlow(false)
    val timelapseEnabledFlow = timelapseEnabledSource.asStateFlow()

    val timelapseIntervalSource = MutableStateFlow(TimelapseInterval.DEFAULT)
    val timelapseIntervalFlow = timelapseIntervalSource.asStateFlow()

    val timeCodeSource = MutableStateFlow(TimeCode.RECORD_RUN)
    val timeCodeFlow = timeCodeSource.asStateFlow()

    val whiteBalanceSource = MutableStateFlow(WhiteBalancePreset.NONE)
    val whiteBalanceFlow = whiteBalanceSource.asStateFlow()

    val resolutionSource =
        MutableStateFlow(ResolutionData(NamedResolution.RES_HD.size))
    val resolutionFlow = resolutionSource.asStateFlow()

    val colorProfileSource = MutableStateFlow(ColorSpaceProfile.DEFAULT)
    val colorProfileFlow = colorProfileSource.asStateFlow()

    /**
     * Starts false and is exposed as batteryLevel, which subclasses may override since it is not
     * final.
     */
    val batteryLevelSource = MutableStateFlow(false)
    val batteryLevelFlow = batteryLevelSource.asStateFlow()

    /**
     * Three entries, each -1, exposed through lensName.
     */
    val lutValuesSource = MutableStateFlow(ComposeUtils.listOfVarargs(
        -1f,
        -1f,
        -1f
    ))

    val lutValuesFlow = lutValuesSource.asStateFlow()

    val saturationSource = MutableStateFlow(0.5f)
    val saturationFlow = saturationSource.asStateFlow()

    val sharpnessSource = MutableStateFlow(false)
    val sharpnessFlow = sharpnessSource.asStateFlow()

    val visibleSource = MutableStateFlow(true)
    val visibleFlow = visibleSource.asStateFlow()

    /**
     * No reference to the mutable flow is kept, so storageRemaining stays false for the life of
     * this object.
     */
    val storageRemainingFlow = MutableStateFlow(false).asStateFlow()

    val isoSource = MutableStateFlow("")
    val isoFlow = isoSource.asStateFlow()

    val colorSpaceTagSource = MutableStateFlow(ColorSpaceTag.DEFAULT)
    val colorSpaceTagFlow = colorSpaceTagSource.asStateFlow()

    /**
     * Like storageRemainingFlow, this flow keeps its DEFAULT value because its mutable source is
     * not stored.
     */
    val shutterSpeedFlow =
        MutableStateFlow(AnamorphicLensDeSqueezeFactor.DEFAULT).asStateFlow()

    val settingsFlow: StateFlow<*> = flow

    val zoomLevelSource = MutableStateFlow(0f)
    val zoomLevelFlow = zoomLevelSource.asStateFlow()

    val autoFocusSource = MutableStateFlow(false)

    val autoFocusEnabledSource = MutableStateFlow(false)
    val autoFocusEnabledFlow = autoFocusEnabledSource.asStateFlow()

    val formatListSource = MutableStateFlow(emptyList<Any?>())
    val formatListFlow = formatListSource.asStateFlow()

    val mediaFormatListSource = MutableStateFlow(emptyList<Any?>())
    val mediaFormatListFlow = mediaFormatListSource.asStateFlow()

    val formatStateSource = MutableStateFlow(1f)
    val formatStateFlow = formatStateSource.asStateFlow()

    init {
        MutableStateFlow(-1)
    }

    /**
     * Picks intervalFlow when the logging flag is on, else fpsFlow; with both at their default of
     * 24 the result is 24 either way, and after setFlickerFreeEnabled(true) plus
     * intervalSource.value = 30f it reads 30.
     */
    val activeValue: Float
        get() = if (loggingEnabledFlow.value as Boolean) intervalFlow.value as Float
        else fpsFlow.value as Float

    /**
     * Fixed at false, as are isRecording and isAutoFocus below; none of them reads a source flow.
     */
    final override val isConnected: Boolean
        get() = false
    final override val focusPosition: StateFlow<*>
        get() = fpsFlow
    final override val flickerFreeState: StateFlow<*>
        get() = loggingEnabledFlow
    final override val resolution: StateFlow<*>
        get() = resolutionFlow
    final override val colorCorrection: StateFlow<*>
        get() = colorProfileFlow
    final override val formatState: StateFlow<Float>
        get() = formatStateFlow
    override val shutterMeasurement: StateFlow<*>
        get() = settingsFlow
    final override val timeCode: StateFlow<*>
        get() = timeCodeFlow
    final override val timelapseInterval: StateFlow<*>
        get() = timelapseIntervalFlow
    override val batteryLevel: StateFlow<*>
        get() = batteryLevelFlow
    final override val storageRemaining: StateFlow<*>
        get() = storageRemainingFlow
    final override val temperature: StateFlow<*>
        get() = sharpnessFlow
    final override val tintState: StateFlow<Float>
        get() = saturationFlow
    final override val mediaFormat: StateFlow<*>
        get() = visibleFlow
    final override val shutterSpeed: StateFlow<*>
        get() = shutterSpeedFlow
    final override val iso: StateFlow<*>
        get() = isoFlow
    final override val tint: StateFlow<*>
        get() = colorSpaceTagFlow
    final override val whiteBalance: StateFlow<*>
        get() = whiteBalanceFlow
    final override val iris: StateFlow<*>
        get() = intervalFlow
    final override val gain: StateFlow<*>
        get() = timelapseEnabledFlow
    final override val zoomLevel: StateFlow<*>
        get() = zoomLevelFlow
    final override val isRecording: Boolean
        get() = false
    final override val isAutoFocus: Boolean
        get() = false

    /**
     * Writes the same source that flickerFreeState exposes and that activeValue reads, so enabling
     * it switches activeValue from fps to interval.
     */
    final override fun setFlickerFreeEnabled(enabled: Boolean) {
        loggingEnabledSource.value = enabled
    }

    /**
     * Sets the value directly; nothing in the body suspends.
     */
    final override suspend fun setWhiteBalancePreset(preset: WhiteBalancePreset) {
        whiteBalanceSource.value = preset
    }

    final override val lensName: StateFlow<*>
        get() = lutValuesFlow

    /** The frame rate is the fps flow above (24 until changed). */
    final override val frameRate: StateFlow<*>
        get() = fpsFlow

    /** Aperture and exposure compensation are not set through this model; both stay at 0. */
    val apertureSource = MutableStateFlow(0f)
    /**
     * Must stay below apertureSource: initializers run in order, and declaring it first would read
     * an uninitialized source.
     */
    final override val aperture: StateFlow<*> = apertureSource.asStateFlow()

    val exposureCompensationSource = MutableStateFlow(0f)
    final override val exposureCompensation: StateFlow<*> = exposureCompensationSource.asStateFlow()
}
