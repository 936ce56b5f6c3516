/*
 * Declares what a remote camera model must supply, abstract state flows and setters, and builds
 * the camera screen's and CameraSettingsBase's calls on top of them, so a subclass fills in only
 * the abstract members. Most overrides in the body are one-line delegations: getters hand back an
 * abstract flow, and setters forward to an abstract setter, converting the argument where the
 * types differ. The reticle flow is the one piece of state held here. Overrides that read .value
 * do so at each call, so they reflect whatever the subclass's flows hold at that moment.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import android.graphics.PointF
import android.util.Range
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.remote.control.hwcam.entity.ImmersiveEye
import com.obrodex.android.ui.entity.ReticleState
import com.obrodex.android.utils.AppState.VideoMode
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.CameraSettingsBase
import unnamed.OnExposureChanged
import unnamed.LensInfo
import unnamed.RequestOrigin
import unnamed.ReticleStateNormalized

/**
 * A remote camera driven over its property API: its state as flows named after the camera's
 * properties and its setters as property writes. It is a [CameraSettingsBase], so the camera screen
 * drives it with the same calls as the local camera (CameraValueResolver hands it out while a hardware
 * camera is the source): those calls map onto the property API here.
 */
abstract class RemoteCameraModel : CameraSettingsBase() {
    /**
     * Typed StateFlow<*>, so readers get no element type from this declaration.
     */
    abstract val connectionState: StateFlow<*>
    abstract val lensCameras: StateFlow<List<LensInfo>>
    abstract val autoLensEnabled: StateFlow<Boolean>
    abstract val hasLensCameras: StateFlow<Boolean>
    abstract val autoLensCameraId: StateFlow<String?>
    abstract val activeLens: StateFlow<LensInfo?>
    /**
     * A base member redeclared abstract, so every subclass must supply its own profile name.
     */
    abstract override val currentProfileName: String
    abstract val zoomRange: StateFlow<Range<Float>>
    abstract val zoom: StateFlow<Float>
    /**
     * Backs both exposureSupported and controlsAvailableFlow below, so this one flow decides
     * whether the screen offers controls.
     */
    abstract val exposureControllable: StateFlow<Boolean>
    abstract val autoExposurePriorities: StateFlow<List<AutoExposurePriority>>
    abstract val exposureCompensationRange: StateFlow<Range<Float>>
    abstract val exposureCompensation: StateFlow<Float>
    /**
     * whiteBalance and tint are also read as the current values when only one half of a manual
     * white balance is changed (setWhiteBalanceAsync, setTint2).
     */
    abstract val whiteBalanceRange: StateFlow<Range<Int>>
    abstract val whiteBalance: StateFlow<Int>
    abstract val tintRange: StateFlow<Range<Int>>
    abstract val tint: StateFlow<Int>
    abstract val whiteBalanceState: StateFlow<WhiteBalanceState>
    abstract val whiteBalanceControllable: StateFlow<Boolean>
    abstract val isos: StateFlow<List<Int>>
    abstract val iso: StateFlow<Int>
    abstract val shutter: StateFlow<Float>
    abstract val shutterRange: StateFlow<Range<Float>>
    abstract val stabilizationModes: StateFlow<List<StabilizationMode>>
    abstract val stabilizationMode: StateFlow<StabilizationMode>
    abstract val stabilizationControllable: StateFlow<Boolean>
    abstract val irisStops: StateFlow<List<Float>>
    abstract val iris: StateFlow<Float>
    /**
     * focusSupported derives from this range's upper bound at each access.
     */
    abstract val focusRange: StateFlow<Range<Float>>
    abstract val focus: StateFlow<Float>
    abstract val focusState: StateFlow<FocusState>
    abstract val focusLocked: StateFlow<Boolean>
    abstract val exposureLocked: StateFlow<Boolean>
    abstract val selectedLensIndex: StateFlow<Int>
    abstract val videoMode: StateFlow<VideoMode>
    abstract val frameRate: StateFlow<*>
    abstract val frameRates: StateFlow<List<Float>>
    abstract val offSpeedFrameRates: StateFlow<List<Int>>
    abstract val exposureState: StateFlow<ExposureState>
    abstract val autoExposurePriority: StateFlow<AutoExposurePriority>
    abstract val immersiveEye: StateFlow<ImmersiveEye.Eye?>
    abstract val displayName: String
    /**
     * The only mutable abstract member; nothing in this class reads or writes it.
     */
    abstract var frameRateScale: Float

    /**
     * Suspend setters carrying a RequestOrigin and returning a Boolean; setTimelapseIntervalAsync
     * below calls one of them with RequestOrigin.LOCAL and discards its result.
     */
    abstract suspend fun setAutoLens(enabled: Boolean, origin: RequestOrigin): Boolean
    abstract suspend fun setOffSpeedRecording(enabled: Boolean, origin: RequestOrigin): Boolean
    abstract suspend fun setFrameRate(frameRate: Number, origin: RequestOrigin, onDone: () -> Unit): Boolean
    abstract suspend fun setOffSpeed(offSpeedFrameRate: Int, origin: RequestOrigin, onDone: () -> Unit): Boolean
    abstract suspend fun setLens(lens: LensInfo, origin: RequestOrigin, onResult: (Boolean) -> Unit): Boolean
    abstract suspend fun setTimelapseInterval(interval: TimelapseInterval, origin: RequestOrigin, onDone: () -> Unit): Boolean
    abstract suspend fun setTimelapseEnabled(enabled: Boolean, origin: RequestOrigin): Boolean

    /**
     * Non-suspend setters; the camera-screen and CameraSettingsBase overrides below forward to
     * these.
     */
    abstract fun setShutter(shutter: Float)
    abstract fun setIris(aperture: Float)
    abstract fun setManualWhiteBalance(temperature: Int, tint: Int)
    abstract fun requestOneShotAutoWhiteBalance()
    abstract fun triggerAutoWhiteBalance()
    abstract fun setZoomRatio(zoomRatio: Float)
    /**
     * Like setStabilizationMode, setWhiteBalanceState, setAutoExposurePriority and
     * setMeteringPoint, a base method redeclared abstract, so subclasses must override it.
     */
    abstract override fun setFocusDistance(distance: Float)
    abstract fun setImmersiveEyeFromCurrent()
    abstract fun triggerAutoFocus(point: PointF)
    abstract override fun setStabilizationMode(mode: StabilizationMode)
    abstract fun setStabilizationModes(modes: List<StabilizationMode>)
    abstract override fun setWhiteBalanceState(state: WhiteBalanceState)
    abstract override fun setAutoExposurePriority(priority: AutoExposurePriority)
    /**
     * Takes the distance to lock at; setFocusLockAsync passes the current focus value and drops
     * the returned Boolean.
     */
    abstract fun setFocusLock(locked: Boolean, distance: Float): Boolean
    abstract fun setFocusRatio(value: Float)
    abstract fun setLensZoom(value: Float)
    abstract fun resetMeteringPoint()
    abstract fun cancelFocus()
    abstract override fun setMeteringPoint(point: PointF)
    abstract fun setExposurePoint(point: PointF)
    abstract fun lockFocusAt(point: PointF)
    abstract fun lockExposureAt(point: PointF)
    abstract fun setExposureLocked(locked: Boolean)
    abstract fun setAutoFocusEnabled(enabled: Boolean)
    abstract fun setFocusPeaking(enabled: Boolean)
    abstract fun setZebra(enabled: Boolean)
    abstract fun setFalseColor(enabled: Boolean)
    abstract fun isAutoLensSupported(): Boolean
    abstract fun isRemoteCamera(): Boolean
    abstract fun isStabilizationSupported(): Boolean
    abstract fun supportsTimelapse(): Boolean
    abstract fun isMaxResolution(): Boolean

    // ── the camera screen's API, mapped onto the property API ───────────────────────
    /** The reticle: the touch point and feature of the last focus or exposure touch. */
    protected val _focusState = MutableStateFlow(ReticleStateNormalized(null, false, ReticleState.Feature.AEAF))
    /**
     * Each access wraps _focusState in a new read-only view; all views share its value, which
     * starts as no point, false and Feature.AEAF.
     */
    override val state: StateFlow<ReticleStateNormalized> get() = _focusState.asStateFlow()

    /**
     * Read at each access, so it follows exposureControllable as it changes rather than a
     * snapshot.
     */
    override val exposureSupported: Boolean get() = exposureControllable.value

    /** A lens whose focus range ends at 0 is fixed-focus. */
    override val focusSupported: Boolean get() = focusRange.value.upper > 0.0f

    /**
     * The exposureControllable flow itself, so control availability tracks exposure control alone,
     * not white balance or stabilization.
     */
    override fun controlsAvailableFlow(): StateFlow<Boolean> = exposureControllable

    override fun whiteBalanceStateFlow(): StateFlow<WhiteBalanceState> = whiteBalanceState

    override fun focusStateFlow(): StateFlow<FocusState> = focusState

    override fun focusValueFlow(): StateFlow<Float> = focus

    override fun autoExposurePriorityFlow(): StateFlow<AutoExposurePriority> = autoExposurePriority

    /**
     * Same flow as shutterSpeedFlow, so both report the shutter value.
     */
    override fun exposureFrameFlow(): StateFlow<Float> = shutter

    override fun exposureSettingsFlow(): StateFlow<ExposureState> = exposureState

    override fun currentZoomFlow(): StateFlow<Float> = zoom

    override fun zoomRangeFlow(): StateFlow<Range<Float>> = zoomRange

    override fun shutterSpeedFlow(): StateFlow<Float> = shutter

    override fun apertureFlow(): StateFlow<Float> = iris

    override fun videoModeFlow(): StateFlow<VideoMode> = videoMode

    override fun setAutoFocus(enabled: Boolean) = setAutoFocusEnabled(enabled)

    override fun setZoom(zoomFactor: Float) = setZoomRatio(zoomFactor)

    override fun setFocusValue(distance: Float) = setFocusDistance(distance)

    override fun setShutterSpeed(speed: Float) = setShutter(speed)

    override fun setAperture(aperture: Float) = setIris(aperture)

    /**
     * Kelvin and tint go out together in one manual white balance write.
     */
    override fun setWhiteBalance(kelvin: Int, tint: Int) = setManualWhiteBalance(kelvin, tint)

    // ── the camera settings' API (CameraSettingsBase), mapped onto the property API; what the
    // API does not report (picture, overlays, the phone's own outputs) is the base's empty flow ─────
    override val orientationFlow: StateFlow<*> get() = videoMode
    /**
     * These getters re-expose the abstract flows with their element types erased to StateFlow<*>.
     */
    override val exposureFlow: StateFlow<*> get() = exposureState
    /**
     * A snapshot of zoom taken at each access, unlike zoomFlow which follows changes.
     */
    override val zoomRatio: Float get() = zoom.value
    override val zoomFlow: StateFlow<Float> get() = zoom
    override val shutterFlow: StateFlow<*> get() = shutter
    override val isoFlow: StateFlow<*> get() = iso
    /**
     * Reports the exposure lock only; focus lock is exposed separately through focusLockFlow.
     */
    override val isLocked: Boolean get() = exposureLocked.value
    /**
     * True only for FocusState.AUTO; every other focus state reads as false.
     */
    override val isAutoFocusEnabled: Boolean get() = focusState.value == FocusState.AUTO
    override val focusFlow: StateFlow<*> get() = focus
    override val apertureFlow: StateFlow<*> get() = iris
    override val frameRateFlow: StateFlow<*> get() = frameRate
    override val exposureBiasFlow: StateFlow<*> get() = exposureCompensation
    override val autoExposureLockFlow: StateFlow<*> get() = exposureLocked
    override val focusLockFlow: StateFlow<*> get() = focusLocked
    override val whiteBalanceFlow: StateFlow<*> get() = whiteBalanceState
    override val temperatureFlow: StateFlow<*> get() = whiteBalance
    override val tintFlow: StateFlow<*> get() = tint
    /**
     * Reads the current value of the base's recordingFlow() at each access.
     */
    override val isRecording2: Boolean get() = recordingFlow().value
    override val modelName: String get() = displayName
    /**
     * The property delegates to the recordingFlow() function of the same name.
     */
    override val recordingFlow: StateFlow<*> get() = recordingFlow()
    override val stabilizationFlow: StateFlow<*> get() = stabilizationMode
    override val lensFlow: StateFlow<*> get() = activeLens
    /**
     * Available values here are the ISO list only.
     */
    override val availableValuesFlow: StateFlow<*> get() = isos
    override val exposurePriorityFlow: StateFlow<*> get() = autoExposurePriority

    /**
     * Only the new lock state is passed on to setExposureLocked.
     */
    override suspend fun setAutoExposureLockAsync(newValue: Boolean, onExposureChanged: OnExposureChanged) = setExposureLocked(newValue)
    override fun setZoomLevel(zoomRatio: Float) = setZoomRatio(zoomRatio)
    override fun setExposureBias(newValue: Float) = setExposureCompensation(newValue)
    /**
     * The Int is only widened to Float, with no unit conversion here: 50 becomes 50.0.
     */
    override suspend fun setShutterAsync(newValueMicroFourThirdsValue: Int, onExposureChanged: OnExposureChanged, verticalOrientation: Function0<*>) =
        setShutter(newValueMicroFourThirdsValue.toFloat())
    /**
     * Narrowed with toInt, which truncates: 400.7 becomes 400.
     */
    override suspend fun setIsoAsync(newValue: Number, onExposureChanged: OnExposureChanged, verticalOrientation: Function0<*>) = setIso(newValue.toInt())
    override suspend fun setFocusLockAsync(newValue: Boolean, onExposureChanged: OnExposureChanged) {
        // Locks or unlocks at the focus distance current when the call runs.
        setFocusLock(newValue, focus.value)
    }
    /**
     * A focus point and a touch point (setTouchPoint) both trigger autofocus at that point.
     */
    override fun setFocusPoint(newValue: PointF) = triggerAutoFocus(newValue)
    override fun setAperture2(newValueF: Float) = setIris(newValueF)
    /**
     * A missing tint keeps the current one: whiteBalance 5600 with a null tint while tint is 10
     * writes (5600, 10).
     */
    override suspend fun setWhiteBalanceAsync(newValue: com.obrodex.android.rest.models.WhiteBalance, onExposureChanged: OnExposureChanged, verticalOrientation: Function1<*, *>) =
        setManualWhiteBalance(newValue.whiteBalance, newValue.tint ?: tint.value)
    /**
     * The tint is truncated to Int, so 12.9 becomes 12, and the temperature stays at the current
     * whiteBalance value.
     */
    override fun setTint2(newValue: Float) = setManualWhiteBalance(whiteBalance.value, newValue.toInt())
    override suspend fun setTimelapseIntervalAsync(interval: TimelapseInterval, onFinish: OnExposureChanged, onStarted: Function0<*>) {
        // onStarted runs before the interval write is issued, not after it completes.
        onStarted.invoke()
        // The origin is always LOCAL and the onDone callback is empty, so nothing here observes
        // completion.
        setTimelapseInterval(interval, RequestOrigin.LOCAL) {}
    }
    /**
     * Clearing the focus point cancels focus on the camera.
     */
    override fun clearFocusPoint() = cancelFocus()
    override fun setTouchPoint(newValue: PointF) = triggerAutoFocus(newValue)
}
