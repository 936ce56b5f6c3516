/*
 * Keeps a remote app camera's settings as StateFlows for the camera screen and turns the user's
 * changes into CameraControl property writes through RemoteControlManager. Camera updates enter at
 * applyControllerProperty, either directly or through onWritePropertyResponse. It finds the one
 * property present and writes the matching private flow or the shared cameraState. Most setters
 * change the local value first. Then, while the registry's link is enabled, they hand the change
 * to a manager notify call; otherwise they write it straight to the camera. The
 * LinkedSourceListener callbacks turn linked changes into writes for a filtered list of camera
 * ids. The init block registers the model with the manager and starts collectors that keep the
 * selected lens, its ranges and the white-balance preset in step, and touch points are rotated
 * into the camera's frame by toRemotePoint and rotated back in the point-of-interest branch.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import android.content.Context
import android.graphics.PointF
import android.util.Range
import android.util.Size
import bmd.cam_app_control.v5.CameraControl
import bmd.cam_app_control.v5.Common
import bmd.cam_app_control.v5.MainMessages
import com.obrodex.android.camera.R
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.fromProtoAutoExposurePreference
import com.obrodex.android.camera.model.toPointOfInterestType
import com.obrodex.android.camera.model.toProtoAutoExposurePreference
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.remote.model.CaptureVideoProperties
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.ui.entity.ReticleState
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.ColorSpaceTag
import com.obrodex.android.utils.entity.LensFacing
import com.obrodex.android.utils.entity.RecAudioAs
import com.obrodex.android.utils.entity.TimelapseInterval
import com.obrodex.android.utils.entity.WhiteBalancePreset
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CameraDisplayFormatter
import unnamed.CameraPresets
import unnamed.CameraSettingsBase
import unnamed.FlowForwarder
import unnamed.FocusMarkerLists
import unnamed.FrameRateSettings
import unnamed.LensState
import unnamed.LinkedSourceListener
import com.obrodex.android.utils.NumberUtils as MathUtils
import unnamed.ResolutionData
import unnamed.ReticleStateNormalized
import unnamed.SettingOrigin
import unnamed.SortComparator
import unnamed.TimelapseIntervalMapper
import unnamed.ValueCallback

/**
 * Screen-facing model of one controlled remote camera. All collectors and fire-and-forget
 * cameraState writes run in scope, so cancelling that scope stops lens tracking and any delayed
 * update. From construction on, the manager holds this object as its camera model, its property
 * callback and one of its listeners.
 */
class RemoteControllerCameraModel(
    val scope: CoroutineScope,
    val displayRotation: DisplayRotationProvider,
    val forwarder: FlowForwarder,
    val cameraState: RemoteCameraSettingsState,
    val context: Context,
    val cameraManager: CameraManager2,
    val remoteManager: RemoteControlManager,
    val settings: SettingsManager,
) : CameraSettingsBase(), LinkedSourceListener {

    /**
     * Last lens list reported by the camera. It is null until the first AvailableCams property
     * arrives, and updateActiveLens finds the current lens's zoom and light limits here.
     */
    var availableCams: CameraControl.AvailableCamsProperty? = null
    /**
     * Last active-camera property. applyControllerProperty sets it from the camera, and
     * setAutoCamera and selectCamera rewrite it locally before their write goes out.
     * updateActiveCamera does nothing while it is null.
     */
    var activeCam: CameraControl.ActiveCamProperty? = null
    /**
     * Copied from the lens list's auto flag each time a lens list arrives; isAutoCameraSupported
     * reports it.
     */
    var autoSupported: Boolean = false
    /**
     * While true, incoming focus properties are ignored entirely, so a running focus transition is
     * not overwritten by its own progress reports. Only setFocusTransitioning changes it, and it
     * does so in a launched coroutine, after its write has been sent.
     */
    var focusLocked: Boolean = false
    /**
     * Last orientation reported by the camera. While it is null, the touch triggers and locks send
     * nothing and incoming points of interest are dropped. toRemotePoint also reads it to choose a
     * rotation.
     */
    var camOrientation: CameraControl.CamOrientationProperty? = null
    /**
     * Taken from the selected camera's recording format; formats from other cameras leave it
     * unchanged.
     */
    var isOpenGate: Boolean = false

    /** Whether exposure, and focus, stay locked at the point last locked; a touch trigger clears them. */
    var aeLocked: Boolean = false
    var afLocked: Boolean = false

    // ── the camera screen's API (CameraController); the reticle and its time are CameraSettingsBase's ─────

    /** The remote camera meters exposure itself; shutter, ISO and aperture are written to it. */
    override val exposureSupported: Boolean get() = true

    /** A lens whose focus range ends at 0 is fixed-focus. */
    override val focusSupported: Boolean get() = focusRange.value.upper > 0.0f

    /**
     * The camera counts as available while the active-camera property is not disabled, as set in
     * updateActiveCamera.
     */
    override fun observeState(): StateFlow<Boolean> = isCameraEnabled

    /** A remote camera is connected while one is selected. */
    val cameraConnected: StateFlow<Boolean> by lazy {
        // Starts with the current selection and, being shared eagerly, keeps following
        // selectedCamera from its first access for as long as scope lives.
        selectedCamera.map { it != null }.stateIn(scope, SharingStarted.Eagerly, selectedCamera.value != null)
    }

    override fun cameraConnectedFlow(): StateFlow<Boolean> = cameraConnected

    /**
     * Controls are offered exactly while the remote active camera is enabled.
     */
    override fun controlsAvailableFlow(): StateFlow<Boolean> = isCameraEnabled

    /** The recorder model of the remote camera registers itself with the manager when built. */
    val remoteRecording: StateFlow<Boolean> by lazy {
        // Resolved on first access, so requireNotNull throws IllegalArgumentException at that
        // moment if the manager has no recording controller. Any later read of recordingFlow or
        // isRecording2 triggers this first access.
        val states = requireNotNull(remoteManager.recordingController) { "No remote recorder model." }.recordingState
        // Only the RECORDING state counts as true; every other recorder state reads as not
        // recording.
        states.map { it == CoreRecordingState.RECORDING }
            .stateIn(scope, SharingStarted.Eagerly, states.value == CoreRecordingState.RECORDING)
    }

    override fun recordingFlow(): StateFlow<Boolean> = remoteRecording

    /**
     * The streaming state is cast unchecked to a Boolean flow. Unlike remoteRecording, the
     * recorder is looked up on every call, so each call without a controller throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun streamingFlow(): StateFlow<Boolean> =
        requireNotNull(remoteManager.recordingController) { "No remote recorder model." }.appState.streamingState as StateFlow<Boolean>

    /**
     * The exposure frame is the shutter-speed denominator, for example 48 for a 1/48 s shutter.
     */
    override fun exposureFrameFlow(): StateFlow<Float> = shutterSpeed

    override fun exposureSettingsFlow(): StateFlow<ExposureState> = exposureState

    override fun currentZoomFlow(): StateFlow<Float> = zoomFactor


    /** The forwarding jobs started for a connected controller; rebuilt on each connection change. */
    val jobs = mutableListOf<kotlinx.coroutines.Job>()

    /**
     * Per-camera aspect ratios keyed by camera id; applyCaptureVideoProperties fills the
     * underlying state.
     */
    val aspectRatios = cameraState.aspectRatiosFlow
    /**
     * Carries Pair(displayName, label) for each accepted write that onWritePropertyResponse can
     * label. It has no replay or buffer, so a label emitted while nobody collects is lost.
     */
    val events = MutableSharedFlow<Any>()
    /**
     * Lens picker entries. Each new list re-runs updateActiveCamera through the init collector, so
     * the selection is resolved again by id.
     */
    val _cameras = MutableStateFlow<List<LensState>>(emptyList())
    val cameras = _cameras.asStateFlow()
    val _isAutoCamera = MutableStateFlow(false)
    val isAutoCamera = _isAutoCamera.asStateFlow()
    val _isCameraEnabled = MutableStateFlow(true)
    val isCameraEnabled = _isCameraEnabled.asStateFlow()
    val _autoCameraId = MutableStateFlow<String?>(null)
    val autoCameraId = _autoCameraId.asStateFlow()
    val _selectedCamera = MutableStateFlow<LensState?>(null)
    val selectedCamera = _selectedCamera.asStateFlow()
    /**
     * Empty until updateActiveLens finds the active lens and copies its zoom limits.
     */
    val _zoomRange = MutableStateFlow(Range(0.0f, 0.0f))
    val zoomRange = _zoomRange.asStateFlow()
    val _zoomFactor = MutableStateFlow(1.0f)
    val zoomFactor = _zoomFactor.asStateFlow()
    val _zoomEnabled = MutableStateFlow(true)
    val zoomEnabled = _zoomEnabled.asStateFlow()
    /**
     * Stays 0..0 until the camera reports its compensation range, or the fixed ±3 stops are
     * applied for a camera that takes default ranges.
     */
    val _exposureCompensationRange = MutableStateFlow(Range(0.0f, 0.0f))
    val exposureCompensationRange = _exposureCompensationRange.asStateFlow()
    val _autoExposurePriorities =
        MutableStateFlow<List<AutoExposurePriority>>(listOf(AutoExposurePriority.SHUTTER_AND_ISO))
    val autoExposurePriorities = _autoExposurePriorities.asStateFlow()
    val _exposureCompensation = MutableStateFlow(0.0f)
    val exposureCompensation = _exposureCompensation.asStateFlow()
    /**
     * Fallback kelvin range until the camera sends its own white-balance range.
     */
    val _whiteBalanceKelvinRange = MutableStateFlow(Range(2500, 10000))
    val whiteBalanceKelvinRange = _whiteBalanceKelvinRange.asStateFlow()
    val _whiteBalanceKelvin = MutableStateFlow(6500)
    val whiteBalanceKelvin = _whiteBalanceKelvin.asStateFlow()
    val _tintRange = MutableStateFlow(Range(-50, 50))
    val tintRange = _tintRange.asStateFlow()
    /**
     * Each change re-derives the white-balance preset through the init collector.
     */
    val _tint = MutableStateFlow(0)
    val tint = _tint.asStateFlow()
    val _whiteBalanceState = MutableStateFlow<WhiteBalanceState>(WhiteBalanceState.AUTO)
    val whiteBalanceState = _whiteBalanceState.asStateFlow()
    val _whiteBalanceEnabled = MutableStateFlow(true)
    val whiteBalanceEnabled = _whiteBalanceEnabled.asStateFlow()
    /**
     * Written by the local setters, by sendExposureMode, and by incoming shutter, ISO and
     * exposure-compensation properties. The last two leave it alone while exposureLocked is set.
     */
    val _exposureState = MutableStateFlow<ExposureState>(ExposureState.AUTO)
    val exposureState = _exposureState.asStateFlow()
    val _autoExposurePriority = MutableStateFlow<AutoExposurePriority>(AutoExposurePriority.DEFAULT)
    val autoExposurePriority = _autoExposurePriority.asStateFlow()
    /**
     * Stays empty until a sensibility range arrives; then it holds the preset ISO steps inside
     * that range.
     */
    val _isoValues = MutableStateFlow<List<Int>>(emptyList())
    val isoValues = _isoValues.asStateFlow()
    val _iso = MutableStateFlow(0)
    val iso = _iso.asStateFlow()
    /**
     * Holds the shutter as a denominator (24 means 1/24 s); it is the value sendShutterSpeed puts
     * under numerator 1.
     */
    val _shutterSpeed = MutableStateFlow(24.0f)
    val shutterSpeed = _shutterSpeed.asStateFlow()
    /**
     * Stays 0..0 until a shutter range arrives with both denominators positive.
     */
    val _shutterSpeedRange = MutableStateFlow(Range(0.0f, 0.0f))
    val shutterSpeedRange = _shutterSpeedRange.asStateFlow()
    val _stabilizationModes = MutableStateFlow<List<StabilizationMode>>(emptyList())
    val stabilizationModes = _stabilizationModes.asStateFlow()
    val _stabilizationMode = MutableStateFlow<StabilizationMode>(StabilizationMode.OFF)
    val stabilizationMode = _stabilizationMode.asStateFlow()
    val _stabilizationEnabled = MutableStateFlow(true)
    val stabilizationEnabled = _stabilizationEnabled.asStateFlow()
    val _apertures = MutableStateFlow<List<Float>>(emptyList())
    val apertures = _apertures.asStateFlow()
    val _aperture = MutableStateFlow(1.8f)
    val aperture = _aperture.asStateFlow()
    /**
     * focusSupported reads its upper end, so the default 0..1 counts as focusable until the camera
     * reports a range.
     */
    val _focusRange = MutableStateFlow(Range(0.0f, 1.0f))
    val focusRange = _focusRange.asStateFlow()
    val _focusValue = MutableStateFlow(0.0f)
    val focusValue = _focusValue.asStateFlow()
    val _focusState = MutableStateFlow<FocusState>(FocusState.AUTO)
    val focusState = _focusState.asStateFlow()

    init {
        MutableStateFlow(false)
    }

    /**
     * Set at once by toggleLight and setTorch, and overwritten by each incoming light property.
     */
    val _lightEnabled = MutableStateFlow(false)
    val lightEnabled = _lightEnabled.asStateFlow()
    val _lightSupported = MutableStateFlow(false)
    val lightSupported = _lightSupported.asStateFlow()
    val _lightAutoSupported = MutableStateFlow(false)
    /**
     * Stays -1 until updateActiveLens copies the lens's supported maximum.
     */
    val _lightMaxStrength = MutableStateFlow(-1)
    val lightMaxStrength = _lightMaxStrength.asStateFlow()
    /**
     * Derived from the camera's orientation property; non-portrait is HORIZONTAL.
     */
    val _videoMode = MutableStateFlow<AppState.VideoMode>(AppState.VideoMode.HORIZONTAL)
    val videoMode = _videoMode.asStateFlow()
    val overlayState = MutableStateFlow<Any?>(null)
    /**
     * Truncates the float playback rate, so 29.97 becomes 29. Because it is shared
     * WhileSubscribed, it follows the source only while collected; its initial value is read at
     * construction.
     */
    val playbackFrameRateInt = cameraState.playbackFrameRate
        .map { it.toFloat().toInt() }
        .stateIn(scope, SharingStarted.WhileSubscribed(), cameraState.playbackFrameRate.value.toFloat().toInt())
    /**
     * Placeholder rates until the camera sends a frame-rate range or an explicit list.
     */
    val _frameRates = MutableStateFlow<List<Int>>(listOf(24, 25, 30))
    val frameRates = _frameRates.asStateFlow()
    /**
     * Rebuilt whenever frameRates changes. frameRateOptions reads frameRates.value, which at that
     * point equals the emitted list.
     */
    val offSpeedFrameRates = frameRates
        .map { frameRateOptions(480) }
        .stateIn(scope, SharingStarted.Eagerly, frameRateOptions(480))
    /**
     * True while the camera reports, or the user sets, a locked metering mode. While it is set,
     * incoming ISO and exposure-compensation metering modes cannot move exposureState out of
     * LOCKED.
     */
    val exposureLocked = AtomicBoolean(false)
    val pendingItems = ArrayList<Any>()
    val profileName: String = ""
    /**
     * Width over height of the selected camera's recording format; 1.777 is used until the first
     * format arrives.
     */
    var aspectRatio: Float = 1.777f
    /**
     * When true, onWritePropertyResponse sends every response's requested value again with force
     * and skips all other handling.
     */
    val forceWriteFlow = MutableStateFlow(false)

    /**
     * Registers this model as the manager's camera model and property callback. It joins the
     * listener list only if absent, so linked changes are not delivered to it twice.
     */
    init {
        remoteManager.cameraModelRef = this
        remoteManager.cameraCallback = this

        val listeners = remoteManager.listeners
        if (!listeners.contains(this)) {
            listeners.add(this)
        }

        // The selected-id flow emits its current value on collection, so the active lens is
        // resolved once at start and again on every selection change.
        scope.launch {
            remoteManager.cameraRegistry.selectedUuidFlow.collect { updateActiveLens() }
        }
        scope.launch {
            // Also runs once for the initial empty list; updateActiveCamera returns early until an
            // active-camera property exists.
            _cameras.collect { updateActiveCamera() }
        }
        scope.launch {
            // Keeps the preset label in step with tint changes from any source.
            _tint.collect { checkWhiteBalancePreset() }
        }
    }

    fun playbackFrameRateIntFlow() = playbackFrameRateInt

    /**
     * cameraState is updated before anything is sent, so the screen shows the new state at once.
     * The linked path defers the write to the manager; the unlinked path writes a full framerate
     * property with no explicit targets. The method always returns true.
     */
    suspend fun setOffSpeedEnabled(enabled: Boolean, origin: SettingOrigin): Boolean {
        val state = cameraState
        state.setOffSpeedEnabled(enabled)
        if (isLinked()) {
            remoteManager.notifyFrameRate(LinkedSourceType.APP_CAM, offSpeedEnabled = enabled)
        } else {
            sendOffSpeedEnabled(enabled, state, null)
        }
        return true
    }

    fun overlayStateFlow() = overlayState

    /**
     * The metering mode is read before the shutter flow changes, so the write carries the mode the
     * user is in. The local denominator is shown at once and is later replaced by whatever shutter
     * value the camera reports.
     */
    override fun setShutterSpeed(speed: Float) {
        val mode = exposureState.value.toMeteringMode()
        _shutterSpeed.value = speed
        if (isLinked()) {
            remoteManager.notifyShutter(LinkedSourceType.APP_CAM, speed, mode)
            return
        }
        sendShutterSpeed(speed, mode, null)
    }

    override fun apertureFlow() = aperture

    /**
     * Written directly, without the linked check; the local mode shows at once and the camera's
     * next stabilization property replaces it.
     */
    override fun setStabilizationMode(mode: StabilizationMode) {
        _stabilizationMode.value = mode
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_STABILIZATION)
            .setCamStabilization(
                CameraControl.CamStabilizationProperty.newBuilder()
                    .setLevel(mode.toStabilizationLevel())
                    .build()
            )
            .build()
        remoteManager.writeProperty(property)
    }

    fun aperturesFlow() = apertures

    /**
     * The interval is converted to its protocol form once, and that form is used on both the
     * linked and the direct path; the method always returns true.
     */
    suspend fun setTimelapseInterval(
        interval: TimelapseInterval,
        origin: SettingOrigin,
        callback: ValueCallback
    ): Boolean {
        val state = cameraState
        state.timelapseIntervalState.value = interval
        val protoInterval = TimelapseIntervalMapper.toProto(interval)
        if (isLinked()) {
            remoteManager.notifyTimelapse(LinkedSourceType.APP_CAM, protoInterval)
        } else {
            sendTimelapseInterval(protoInterval, state, null)
        }
        return true
    }

    fun isoFlow() = iso

    /**
     * Stored in cameraState first so the toggle reflects at once; the write then carries the whole
     * framerate snapshot built from that state.
     */
    suspend fun setTimelapseRecording(recording: Boolean, origin: SettingOrigin): Boolean {
        val state = cameraState
        state.timelapseRecordingState.value = recording
        if (isLinked()) {
            remoteManager.notifyTimelapse(LinkedSourceType.APP_CAM, isRecording = recording)
        } else {
            sendTimelapseRecording(recording, state, null)
        }
        return true
    }

    fun camerasFlow() = cameras

    /**
     * All the work runs in a launched coroutine, so the method returns true before the flow
     * changes or the write goes out. The level is rounded to the nearest int, for example 2.5
     * becomes 3.
     */
    fun setTorch(enabled: Boolean, level: Float): Boolean {
        scope.launch {
            _lightEnabled.value = enabled
            val property = CameraControl.Property.newBuilder()
                .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_LIGHT)
                .setCamLight(
                    CameraControl.CamLightProperty.newBuilder()
                        .setIsEnabled(enabled)
                        .setLightValue(level.roundToInt())
                        .build()
                )
                .build()
            remoteManager.writeProperty(property)
        }
        return true
    }

    fun lightMaxStrengthFlow() = lightMaxStrength

    /**
     * Nothing local changes; zoomFactor moves only when the camera reports its zoom back.
     */
    override fun setZoom(zoomFactor: Float) {
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM)
            .setCamZoom(
                CameraControl.CamZoomProperty.newBuilder()
                    .setZoomFactor(zoomFactor)
                    .build()
            )
            .build()
        remoteManager.writeProperty(property)
    }

    /**
     * Keeps the reported rates up to a cap: 240 when the selected camera takes default ranges,
     * otherwise 480, with order kept. For example, [24, 60, 240, 500] becomes [24, 60, 240] under
     * the 480 cap.
     */
    fun frameRateOptions(maxFrameRate: Int): ArrayList<Int> {
        val manager = remoteManager
        val uuid = manager.selectedCameraUuid()
        return frameRates.value.filterTo(ArrayList()) { it <= if (uuid != null && manager.usesDefaultRanges(uuid)) 240 else 480 }
    }

    /**
     * Stored locally, then written directly, without the linked check.
     */
    fun setZoomTransitionTime(seconds: Float) {
        cameraState.zoomTransitionTime.value = seconds
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_ZOOM_TRANSITION)
            .setCamZoomTransition(
                CameraControl.CamZoomTransitionProperty.newBuilder()
                    .setTransitionTimeSecs(seconds)
                    .build()
            )
            .build()
        remoteManager.writeProperty(property)
    }

    /**
     * LOCKED goes back to MANUAL, and any other state, AUTO included, becomes LOCKED. The atomic
     * flag is set before the flow so concurrent ISO or compensation updates already see the lock.
     * Only the metering mode is sent; linked cameras get it through the shutter notify.
     */
    fun toggleExposureLock() {
        val state = when (exposureState.value) {
            ExposureState.LOCKED -> ExposureState.MANUAL
            else -> ExposureState.LOCKED
        }
        exposureLocked.set(state == ExposureState.LOCKED)
        _exposureState.value = state
        val mode = state.toMeteringMode()
        if (isLinked()) {
            remoteManager.notifyShutter(LinkedSourceType.APP_CAM, meteringMode = mode)
            return
        }
        sendShutterMode(mode, null)
    }

    fun cameraProfileName(): String = profileName

    fun autoCameraIdFlow() = autoCameraId

    override fun shutterSpeedFlow() = shutterSpeed

    override fun toggleLight(): Boolean {
        val enabled = !_lightEnabled.value
        _lightEnabled.value = enabled
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_LIGHT)
            .setCamLight(
                CameraControl.CamLightProperty.newBuilder()
                    .setIsEnabled(enabled)
                    .setLightValue(cameraState.lightValue.value.toFloat().roundToInt())
                    .build()
            )
            .build()
        remoteManager.writeProperty(property)
        return enabled
    }

    fun stabilizationModeFlow() = stabilizationMode

    /**
     * The reticle and its timestamp change even when no orientation is known and nothing is sent.
     * A null point sends a single-shot AE/AF request with no point. Afterwards both locks are
     * cleared, and exposure and focus show MANUAL.
     */
    fun triggerAeAf(point: PointF?) {
        reticleState.value = ReticleStateNormalized(point, false, ReticleState.Feature.AEAF)
        lastUpdateTime = System.currentTimeMillis()

        // Without the camera's orientation a point cannot be rotated into its frame, so the
        // request is skipped.
        if (camOrientation != null) {
            var builder = CameraControl.CamPointOfInterestProperty.newBuilder()
                .setType(CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AE_AF)
            if (point != null) {
                val rotatedPoint = toRemotePoint(point)
                builder = builder.setPoint(
                    Common.PointF.newBuilder()
                        .setX(rotatedPoint.x)
                        .setY(rotatedPoint.y)
                        .build()
                )
            }
            val property = CameraControl.Property.newBuilder()
                .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST)
                .setCamPointOfInterest(builder.build())
                .build()
            remoteManager.writeProperty(property)
        }
        aeLocked = false
        afLocked = false
        _exposureState.value = ExposureState.MANUAL
        _focusState.value = FocusState.MANUAL
    }

    fun whiteBalanceKelvinFlow() = whiteBalanceKelvin

    /**
     * Once an orientation is known, point must not be null; the !! below throws
     * NullPointerException for a null point. Only the exposure lock is cleared, and the exposure
     * and focus states are left unchanged.
     */
    fun triggerAe(point: PointF?) {
        reticleState.value = ReticleStateNormalized(point, false, ReticleState.Feature.AE)
        lastUpdateTime = System.currentTimeMillis()

        if (camOrientation != null) {
            val rotatedPoint = toRemotePoint(point!!)
            val property = CameraControl.Property.newBuilder()
                .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST)
                .setCamPointOfInterest(
                    CameraControl.CamPointOfInterestProperty.newBuilder()
                        .setType(CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_EXPOSURE)
                        .setPoint(
                            Common.PointF.newBuilder()
                                .setX(rotatedPoint.x)
                                .setY(rotatedPoint.y)
                                .build()
                        )
                        .build()
                )
                .build()
            remoteManager.writeProperty(property)
        }
        aeLocked = false
    }

    fun whiteBalanceKelvinRangeFlow() = whiteBalanceKelvinRange

    /**
     * Same precondition as triggerAe: a non-null point once an orientation is known. Only the
     * focus lock is cleared.
     */
    fun triggerAf(point: PointF?) {
        reticleState.value = ReticleStateNormalized(point, false, ReticleState.Feature.AF)
        lastUpdateTime = System.currentTimeMillis()

        if (camOrientation != null) {
            val rotatedPoint = toRemotePoint(point!!)
            val property = CameraControl.Property.newBuilder()
                .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST)
                .setCamPointOfInterest(
                    CameraControl.CamPointOfInterestProperty.newBuilder()
                        .setType(CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_FOCUS)
                        .setPoint(
                            Common.PointF.newBuilder()
                                .setX(rotatedPoint.x)
                                .setY(rotatedPoint.y)
                                .build()
                        )
                        .build()
                )
                .build()
            remoteManager.writeProperty(property)
        }
        afLocked = false
    }

    fun tintFlow() = tint

    /**
     * The reticle is marked locked and no timestamp is taken. Unlike triggerAeAf, exposure and
     * focus states are not changed here; they follow what the camera reports back.
     */
    fun lockAeAf(point: PointF?) {
        reticleState.value = ReticleStateNormalized(point, true, ReticleState.Feature.AEAF)

        if (camOrientation != null) {
            var builder = CameraControl.CamPointOfInterestProperty.newBuilder()
                .setType(CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_AE_AF)
            if (point != null) {
                val rotatedPoint = toRemotePoint(point)
                builder = builder.setPoint(
                    Common.PointF.newBuilder()
                        .setX(rotatedPoint.x)
                        .setY(rotatedPoint.y)
                        .build()
                )
            }
            val property = CameraControl.Property.newBuilder()
                .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST)
                .setCamPointOfInterest(builder.build())
                .build()
            remoteManager.writeProperty(property)
        }
    }

    fun tintRangeFlow() = tintRange

    /**
     * Locks white balance at the point, or sends the lock without a point when point is null; a
     * known orientation is still required.
     */
    fun lockWhiteBalance(point: PointF?) {
        reticleState.value = ReticleStateNormalized(point, true, ReticleState.Feature.WB)

        if (camOrientation != null) {
            var builder = CameraControl.CamPointOfInterestProperty.newBuilder()
                .setType(CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_WHITE_BALANCE)
            if (point != null) {
                val rotatedPoint = toRemotePoint(point)
                builder = builder.setPoint(
                    Common.PointF.newBuilder()
                        .setX(rotatedPoint.x)
                        .setY(rotatedPoint.y)
                        .build()
                )
            }
            val property = CameraControl.Property.newBuilder()
                .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST)
                .setCamPointOfInterest(builder.build())
                .build()
            remoteManager.writeProperty(property)
        }
    }

    override fun videoModeFlow() = videoMode

    /**
     * Keeps the reticle's feature and drops its point. Unlike the trigger methods, it writes even
     * while camOrientation is null, because there is no point to rotate. The request type comes
     * from the feature of reticleStateFlow's current value, converted with a false argument.
     */
    fun clearPointOfInterest() {
        reticleState.update { currentState ->
            ReticleStateNormalized(null, false, currentState.feature)
        }

        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_POINT_OF_INTEREST)
            .setCamPointOfInterest(
                CameraControl.CamPointOfInterestProperty.newBuilder()
                    .setType(reticleStateFlow.value.feature.toPointOfInterestType(false))
                    .build()
            )
            .build()
        remoteManager.writeProperty(property)
    }

    override fun whiteBalanceStateFlow() = whiteBalanceState

    /**
     * Kelvin and tint are read before the launch, so the preset matches the pair seen at call
     * time. It lands in cameraState one dispatch later.
     */
    fun checkWhiteBalancePreset() {
        val kelvin = whiteBalanceKelvin.value
        val tintValue = tint.value
        val preset = WhiteBalancePreset.fromKelvinTint(kelvin, tintValue)
        scope.launch {
            cameraState.whiteBalancePresetState.value = preset
        }
    }

    override fun zoomRangeFlow() = zoomRange

    /**
     * Precedence is LOCKED first, then the settings' auto-exposure switch giving AUTO, otherwise
     * MANUAL.
     */
    fun currentMeteringMode(): CameraControl.MeteringMode {
        val settings = settings
        if (exposureState.value == ExposureState.LOCKED) {
            return CameraControl.MeteringMode.METERING_MODE_LOCKED
        }
        if (settings.autoExposure.value) {
            return CameraControl.MeteringMode.METERING_MODE_AUTO
        }
        return CameraControl.MeteringMode.METERING_MODE_MANUAL
    }

    fun zoomFactorFlow() = zoomFactor

    fun isAutoCameraFlow() = isAutoCamera

    /**
     * A null list means every target the registry lists. A given list keeps its own order and
     * duplicates, minus ids the registry excludes; an empty list yields no targets at all.
     */
    fun filterTargets(uuids: List<UUID>?): ArrayList<UUID> {
        val manager = remoteManager
        if (uuids != null) {
            val targets = ArrayList<UUID>()
            for (uuid in uuids) {
                if (!manager.cameraRegistry.isExcluded(uuid)) {
                    targets.add(uuid)
                }
            }
            return targets
        }
        return manager.cameraRegistry.targetUuids(false)
    }

    fun isAutoCameraSupported(): Boolean = autoSupported

    /**
     * When this is true, setters report to the manager instead of writing to the camera
     * themselves.
     */
    fun isLinked(): Boolean {
        return remoteManager.cameraRegistry.isLinkEnabled()
    }

    fun aspectRatiosFlow() = aspectRatios

    /**
     * Maps a screen-normalized point into the camera's frame, and the point-of-interest branch of
     * applyControllerProperty applies the inverse. For a landscape camera with the device not
     * sideways, (0.2, 0.7) becomes (0.7, 0.8). Cases that match no branch, such as landscape with
     * the device at 90 or 270 degrees, pass unchanged. A null orientation counts as landscape,
     * because it is not PORTRAIT.
     */
    fun toRemotePoint(point: PointF): PointF {
        val rotation = displayRotation
        val degrees = rotation.degrees()
        val isSideways = degrees == 90 || rotation.degrees() == 270
        val isLandscape =
            camOrientation?.orientation != CameraControl.CamOrientation.CAM_ORIENTATION_PORTRAIT
        var mappedPoint = point
        val verticalOrientation = camOrientation
        val horizontalOrientation = camOrientation
        // Portrait camera recording vertical video while the device is sideways: (x, y) becomes (1
        // - y, x).
        if (!isLandscape && verticalOrientation != null && verticalOrientation.isVerticalVideoEnabled && isSideways) {
            mappedPoint = PointF(1.0f - point.y, point.x)
        } else if (!isLandscape && horizontalOrientation != null && !horizontalOrientation.isVerticalVideoEnabled && !isSideways) {
            mappedPoint = PointF(point.y, 1.0f - point.x)
        } else if (isLandscape && !isSideways) {
            mappedPoint = PointF(point.y, 1.0f - point.x)
        }
        return PointNormalizer.toRemote(mappedPoint)
    }

    fun isHorizontal(): Boolean {
        return videoMode.value == AppState.VideoMode.HORIZONTAL
    }

    /**
     * Sets how the preview of camera uuid is drawn from its reported orientation, flips and
     * stealth flag plus the local device rotation, then records its aspect ratio.
     */
    fun applyCaptureVideoProperties(uuid: UUID, properties: CaptureVideoProperties) {
        val orientation = properties.orientation
        val vFlip = properties.isVFlip
        val hFlip = properties.isHFlip
        val stealthMode = properties.isStealthMode
        val manager = remoteManager
        val deviceRotation = displayRotation.degrees()
        val isLandscape = deviceRotation == 90 || deviceRotation == 270
        // Preview rotation for the remote frame, from its orientation, flips and the local device state
        val rotation = when (orientation) {
            0 -> if (isLandscape) {
                if (!stealthMode) {
                    // For example, orientation 0 with the device at 270, no stealth and no flips
                    // gives 270, then (270 + 180) % 360 = 90.
                    var degrees = if (vFlip && hFlip) 180 else 270
                    if (deviceRotation == 270) {
                        degrees = (degrees + 180) % 360
                    }
                    degrees
                } else if (!vFlip || !hFlip) {
                    if (hFlip) 270 else 90
                } else {
                    0
                }
            } else if (!stealthMode) {
                if (vFlip && hFlip) 270 else 0
            } else if (!vFlip || !hFlip) {
                180
            } else {
                90
            }
            90, 270 -> if (!isLandscape) {
                if (vFlip && hFlip) 180 else 90
            } else {
                0
            }
            180 -> 90
            else -> if (isLandscape) 0 else 270
        }
        // If no preview or renderer exists for this id, the transform is simply not applied.
        manager.previews[uuid.toString()]?.renderer?.setTransform(vFlip, hFlip, rotation, stealthMode)

        val videoAspectRatio = properties.aspectRatio
        val ratios = cameraState.aspectRatiosState
        // The map is copied only when the stored ratio is missing or different, and the copy gives
        // the StateFlow a new map instance to emit.
        if (!ratios.value.containsKey(uuid) || ratios.value[uuid] != videoAspectRatio) {
            ratios.update { current ->
                current.toMutableMap().also { it[uuid] = videoAspectRatio }
            }
        }
    }

    fun isCameraEnabledFlow() = isCameraEnabled

    /**
     * Handles a write response in this order. With forceWriteFlow set, the requested value is
     * re-sent with force and nothing else happens. On failure, the camera's current value is
     * applied from any source, to roll back the optimistic local change. On success, the current
     * value is applied only if it came from the selected camera, and then a label for the
     * requested change is emitted.
     */
    fun onWritePropertyResponse(
        sourceUuid: UUID,
        result: MainMessages.WritePropertyResponse,
        isFailure: Boolean
    ) {
        val forceWrite = forceWriteFlow.value
        val manager = remoteManager
        if (forceWrite) {
            manager.writeProperty(result.requestedValue, force = true)
            return
        }

        if (isFailure) {
            scope.launch {
                if (result.hasCurrentValue()) {
                    applyControllerProperty(sourceUuid, result.currentValue)
                }
            }
            return
        }

        // Echoes from cameras other than the selected one must not overwrite what the screen
        // shows.
        if (result.hasCurrentValue() && sourceUuid == manager.selectedCameraUuid()) {
            applyControllerProperty(sourceUuid, result.currentValue)
        }

        if (result.hasRequestedValue()) {
            val requestedValue = result.requestedValue
            var displayName = manager.participantInfo(sourceUuid)?.name ?: ""
            // A participant with no name that is the local session falls back to the control
            // connection's device name while connected; otherwise the name stays empty.
            if (displayName.isEmpty() && sourceUuid == SessionIds.uuidOf(manager.localSession)) {
                var connectionName = ""
                if (manager.isControlConnected) {
                    val deviceName = manager.controlConnection?.deviceName
                    if (deviceName != null) {
                        connectionName = deviceName
                    }
                }
                displayName = connectionName
            }

            // The label comes from the first kind present, in the order active camera, frame rate,
            // shutter, ISO, white balance, tint. Any other property, or a kind without its value,
            // gives null and no event.
            val controlLabel: Pair<Int, String>? = when {
                requestedValue.hasActiveCam() -> {
                    CameraDisplayFormatter.lensLabel(context, requestedValue.activeCam.cameraId)
                }
                requestedValue.hasCamFramerate() -> {
                    val framerate = requestedValue.camFramerate
                    when {
                        framerate.hasOffSpeedFrameRate() -> {
                            // The off-speed rate is truncated to whole frames, so 120000/1001,
                            // which is 119.88, becomes 119.
                            val fps = (framerate.offSpeedFrameRate.num.toFloat() / framerate.offSpeedFrameRate.den).toInt()
                            CameraDisplayFormatter.frameCountLabel(fps)
                        }
                        framerate.hasPlaybackFrameRate() -> {
                            // The playback rate keeps its fraction, so 24000/1001 is labelled as
                            // 23.976.
                            val fps = framerate.playbackFrameRate.num.toFloat() / framerate.playbackFrameRate.den
                            CameraDisplayFormatter.decimalLabel(fps)
                        }
                        else -> null
                    }
                }
                requestedValue.hasCamShutter() -> {
                    val shutter = requestedValue.camShutter
                    when {
                        shutter.hasShutterAngle() -> {
                            // A shutter angle is shown raw with a degree sign under the shutter
                            // string resource.
                            Pair(R.string.control_shutter, "${shutter.shutterAngle}º")
                        }
                        shutter.hasShutterSpeed() -> {
                            // Only the denominator is formatted; the numerator is ignored.
                            CameraDisplayFormatter.shutterLabel(shutter.shutterSpeed.den.toFloat(), null, true)
                        }
                        else -> null
                    }
                }
                requestedValue.hasCamSensibility() -> {
                    val sensibility = requestedValue.camSensibility
                    if (sensibility.hasSensibilityIso()) {
                        CameraDisplayFormatter.isoLabel(sensibility.sensibilityIso)
                    } else {
                        null
                    }
                }
                requestedValue.hasCamWhiteBalance() -> {
                    val wb = requestedValue.camWhiteBalance
                    if (wb.hasWhiteBalanceKelvin()) {
                        CameraDisplayFormatter.kelvinLabel(wb.whiteBalanceKelvin)
                    } else {
                        null
                    }
                }
                requestedValue.hasCamTint() -> {
                    val tintProperty = requestedValue.camTint
                    if (tintProperty.hasTint()) {
                        CameraDisplayFormatter.countLabel(tintProperty.tint)
                    } else {
                        null
                    }
                }
                else -> null
            }

            if (controlLabel != null) {
                scope.launch {
                    events.emit(Pair(displayName, controlLabel))
                }
            }
        }
    }

    fun lightEnabledFlow() = lightEnabled

    /**
     * Sends only the white-balance metering mode, with no kelvin value.
     */
    fun sendWhiteBalanceMode(whiteBalanceMode: CameraControl.MeteringMode, userIds: ArrayList<UUID>?) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE)
            .setCamWhiteBalance(
                CameraControl.CamWhiteBalanceProperty.newBuilder()
                    .setMeteringMode(whiteBalanceMode)
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    /**
     * Linked active-camera change: the camera id and auto flag are written unchanged to the
     * filtered targets.
     */
    override fun onActiveCamChanged(
        mode: LinkedSourceType,
        cameraId: String,
        isAuto: Boolean?,
        excludedUuids: List<UUID>?
    ) {
        sendActiveCam(cameraId, isAuto, filterTargets(excludedUuids))
    }

    fun lightSupportedFlow() = lightSupported

    /**
     * exposureState follows the sent mode at once. The mode travels in the exposure-compensation
     * property, with no stops value set.
     */
    fun sendExposureMode(meteringMode: CameraControl.MeteringMode, userIds: ArrayList<UUID>?) {
        _exposureState.value = ExposureState.fromMeteringMode(meteringMode)
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP)
            .setCamExposureComp(
                CameraControl.CamExposureCompProperty.newBuilder()
                    .setMeteringMode(meteringMode)
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    /**
     * This callback takes no exclusion list, so the registry's full target list is used. The
     * recording flag is written before the interval, each as its own full framerate property.
     */
    override fun onTimelapseChanged(
        source: LinkedSourceType,
        interval: CameraControl.TimelapseInterval?,
        isRecording: Boolean?
    ) {
        val targets = filterTargets(null)
        val frameRateSettings = cameraState
        if (isRecording != null) {
            sendTimelapseRecording(isRecording, frameRateSettings, targets)
        }
        if (interval != null) {
            sendTimelapseInterval(interval, frameRateSettings, targets)
        }
    }

    fun isOpenGateEnabled(): Boolean = isOpenGate

    /**
     * Updates the local aperture before writing, so the direct and linked paths both show the new
     * value at once.
     */
    fun sendAperture(aperture: Float, userIds: ArrayList<UUID>?) {
        _aperture.value = aperture
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_APERTURE)
            .setCamAperture(CameraControl.CamApertureProperty.newBuilder().setAperture(aperture).build())
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    fun stabilizationEnabledFlow() = stabilizationEnabled

    /**
     * Sends the shutter property with only a metering mode; the shutter value is left unset.
     */
    fun sendShutterMode(meteringMode: CameraControl.MeteringMode, userIds: ArrayList<UUID>?) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER)
            .setCamShutter(
                CameraControl.CamShutterProperty.newBuilder()
                    .setMeteringMode(meteringMode)
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    /**
     * Linked ISO change, passed to sendIso with the filtered targets.
     */
    override fun onIsoChanged(
        source: LinkedSourceType,
        sensibility: Int,
        meteringMode: CameraControl.MeteringMode,
        excludedUuids: List<UUID>?
    ) {
        sendIso(sensibility, meteringMode, filterTargets(excludedUuids))
    }

    /**
     * The local stops value changes before the write; the metering mode travels with it.
     */
    fun sendExposureComp(stops: Float, meteringMode: CameraControl.MeteringMode, userIds: ArrayList<UUID>?) {
        _exposureCompensation.value = stops
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_EXPOSURE_COMP)
            .setCamExposureComp(
                CameraControl.CamExposureCompProperty.newBuilder()
                    .setExposureCompStops(stops)
                    .setMeteringMode(meteringMode)
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    /**
     * Kelvin and tint are written before the mode, and either part may be absent.
     */
    override fun onWhiteBalanceChanged(
        source: LinkedSourceType,
        whiteBalancePair: Pair<Int, Int>?,
        meteringMode: CameraControl.MeteringMode?,
        useWhiteBalanceKeyword: Boolean,
        excludedUuids: List<UUID>?
    ) {
        val targets = filterTargets(excludedUuids)
        if (whiteBalancePair != null) {
            sendWhiteBalanceKelvinTint(targets, whiteBalancePair.first, whiteBalancePair.second)
        }
        if (meteringMode != null) {
            sendWhiteBalanceMode(meteringMode, targets)
        }
    }

    fun whiteBalanceEnabledFlow() = whiteBalanceEnabled

    /**
     * Starts from the full framerate snapshot in frameRateSettings and overrides only the playback
     * rate, as frameRate/1.
     */
    fun sendPlaybackFrameRate(frameRate: Int, frameRateSettings: FrameRateSettings, userIds: ArrayList<UUID>?) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE)
            .setCamFramerate(
                buildFramerate(frameRateSettings)
                    .setPlaybackFrameRate(
                        Common.FrameRate.newBuilder().setNum(frameRate).setDen(1).build()
                    )
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    /**
     * Does nothing without a metering mode. With a compensation value, only the compensation write
     * is made. Otherwise the exposure mode is sent, and the shutter mode too unless the mode is
     * AUTO.
     */
    override fun onExposureChanged(
        source: LinkedSourceType,
        meteringMode: CameraControl.MeteringMode?,
        exposureCompensation: Float?,
        meteringState: Pair<Int, Int>?,
        excludedUuids: List<UUID>?
    ) {
        if (meteringMode != null) {
            val targets = filterTargets(excludedUuids)
            if (exposureCompensation != null) {
                sendExposureComp(exposureCompensation, meteringMode, targets)
                return
            }
            sendExposureMode(meteringMode, targets)
            if (meteringMode != CameraControl.MeteringMode.METERING_MODE_AUTO) {
                sendShutterMode(meteringMode, targets)
            }
        }
    }

    fun zoomEnabledFlow() = zoomEnabled

    /**
     * Leaves the local ISO alone; setIso updates it before calling here.
     */
    fun sendIso(iso: Int, meteringMode: CameraControl.MeteringMode, userIds: ArrayList<UUID>?) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_SENSIBILITY)
            .setCamSensibility(
                CameraControl.CamSensibilityProperty.newBuilder()
                    .setSensibilityIso(iso)
                    .setMeteringMode(meteringMode)
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    /**
     * Linked aperture change; the metering mode is not forwarded.
     */
    override fun onApertureChanged(
        source: LinkedSourceType,
        aperture: Float,
        meteringMode: CameraControl.MeteringMode,
        excludedUuids: List<UUID>?
    ) {
        sendAperture(aperture, filterTargets(excludedUuids))
    }

    fun refresh() {
    }

    /**
     * A null auto flag is sent as false. setAutoCamera calls this with an empty camera id together
     * with the auto flag.
     */
    fun sendActiveCam(id: String, isAuto: Boolean?, userIds: ArrayList<UUID>?) {
        val builder = CameraControl.ActiveCamProperty.newBuilder().setCameraId(id)
            .setIsAuto(isAuto ?: false)

        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_ACTIVE_CAM)
            .setActiveCam(builder.build())
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    /**
     * With a speed, speed and mode go out together; without one, only the mode is sent.
     */
    override fun onShutterChanged(
        source: LinkedSourceType,
        shutterSpeed: Float?,
        meteringMode: CameraControl.MeteringMode,
        excludedUuids: List<UUID>?
    ) {
        val targets = filterTargets(excludedUuids)
        if (shutterSpeed != null) {
            sendShutterSpeed(shutterSpeed, meteringMode, targets)
            return
        }
        sendShutterMode(meteringMode, targets)
    }

    /**
     * Nothing changes locally on the linked path. On the direct path, sendExposureMode sets
     * exposureState to the chosen mode.
     */
    override fun setAutoExposure(enabled: Boolean) {
        val mode = if (enabled) {
            CameraControl.MeteringMode.METERING_MODE_AUTO
        } else {
            CameraControl.MeteringMode.METERING_MODE_MANUAL
        }
        if (isLinked()) {
            remoteManager.notifyExposure(LinkedSourceType.APP_CAM, mode)
            return
        }
        sendExposureMode(mode, null)
    }

    /**
     * Same snapshot as sendPlaybackFrameRate, but overriding the off-speed rate, as frameRate/1.
     */
    fun sendOffSpeedFrameRate(frameRate: Int, frameRateSettings: FrameRateSettings, userIds: ArrayList<UUID>?) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE)
            .setCamFramerate(
                buildFramerate(frameRateSettings)
                    .setOffSpeedFrameRate(
                        Common.FrameRate.newBuilder().setNum(frameRate).setDen(1).build()
                    )
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    /**
     * Each field present becomes a separate full framerate write, in the order playback, off-speed
     * enabled, off-speed rate. The playback rate is truncated first, so 29.97 is sent as 29/1.
     */
    override fun onFrameRateChanged(
        source: LinkedSourceType,
        playbackFrameRate: Float?,
        offSpeedEnabled: Boolean?,
        offSpeedFrameRate: Int?,
        excludedUuids: List<UUID>?
    ) {
        val targets = filterTargets(excludedUuids)
        val state = cameraState
        if (playbackFrameRate != null) {
            sendPlaybackFrameRate(playbackFrameRate.toInt(), state, targets)
        }
        if (offSpeedEnabled != null) {
            sendOffSpeedEnabled(offSpeedEnabled, state, targets)
        }
        if (offSpeedFrameRate != null) {
            sendOffSpeedFrameRate(offSpeedFrameRate, state, targets)
        }
    }

    /**
     * No local update; autoExposurePriority changes only when the camera reports its preference.
     */
    override fun setAutoExposurePriority(autoExposurePriority: AutoExposurePriority) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_AUTO_EXPOSURE_PREFERENCE)
            .setCamAutoExposurePreference(
                CameraControl.CamAutoExposurePreferenceProperty.newBuilder()
                    .setAutoExposurePreference(autoExposurePriority.toProtoAutoExposurePreference())
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings)
    }

    /**
     * Overrides only the off-speed enabled flag on the current snapshot.
     */
    fun sendOffSpeedEnabled(offSpeedEnabled: Boolean, frameRateSettings: FrameRateSettings, userIds: ArrayList<UUID>?) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE)
            .setCamFramerate(
                buildFramerate(frameRateSettings)
                    .setIsOffSpeedEnabled(offSpeedEnabled)
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    override fun autoExposurePriorityFlow() = autoExposurePriority

    /**
     * The focus state changes at once, and the write carries only the auto flag.
     */
    override fun setAutoFocus(enabled: Boolean) {
        _focusState.value = if (enabled) FocusState.AUTO else FocusState.MANUAL

        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS)
            .setCamFocus(
                CameraControl.CamFocusProperty.newBuilder()
                    .setIsAuto(enabled)
                    .build()
            )
            .build()
        remoteManager.writeProperty(property)
    }

    /**
     * Applies one incoming property, chosen by the first matching branch, so the order of the
     * checks decides which field wins if several are present. Most branches write flows directly;
     * the light branch updates cameraState from launched coroutines.
     */
    fun applyControllerProperty(uuid: UUID, property: CameraControl.Property) {
        val manager = remoteManager
        if (property.hasAvailableCams()) {
            val cams = property.availableCams
            availableCams = cams
            autoSupported = cams.isAutoSupported
            val items = ArrayList<LensState>()
            val camerasList = cams.camerasList
            // When there is more than one front main lens, each gets an order index counting down
            // in the first comparator's order (3, 2, 1 for three lenses). A single front lens and
            // all other lenses get -1.
            val frontCameras = camerasList.filter { cam ->
                cam.lens.type == CameraControl.LensType.LENS_TYPE_FRONT_MAIN
            }
            val frontCount = frontCameras.size
            val hasMultipleFront = frontCount > 1
            val frontItems = frontCameras.sortedWith(SortComparator(13)).mapIndexed { index, camera ->
                createCameraItem(if (hasMultipleFront) frontCount - index else -1, camera)
            }
            items.addAll(frontItems.sortedWith(SortComparator(11)))

            val otherItems = camerasList
                .filter { cam -> cam.lens.type != CameraControl.LensType.LENS_TYPE_FRONT_MAIN }
                .sortedWith(SortComparator(12))
                .map { createCameraItem(-1, it) }
            items.addAll(otherItems)
            _cameras.value = items
            // Resolves the selection against the new list right away, rather than waiting for the
            // collector.
            updateActiveCamera()

            // For a camera that takes default ranges, fixed compensation, stabilization and focus
            // ranges replace whatever was shown.
            val selectedUuid = manager.selectedCameraUuid()
            if (selectedUuid != null && manager.usesDefaultRanges(selectedUuid)) {
                _exposureCompensationRange.value = Range(-3.0f, 3.0f)
                _stabilizationModes.value = listOf(
                    StabilizationMode.OFF,
                    StabilizationMode.STANDARD,
                    StabilizationMode.CINEMATIC,
                    StabilizationMode.EXTREME
                )
                _focusRange.value = Range(0.0f, 1.0f)
            }
        } else if (property.hasActiveCam()) {
            activeCam = property.activeCam
            // The selection can only be resolved against a lens list, so it waits for one;
            // updateActiveLens handles a missing list itself.
            if (availableCams != null) {
                updateActiveCamera()
            }
            updateActiveLens()
        } else if (property.hasCamOrientation()) {
            val orientationProperty = property.camOrientation
            // A non-portrait orientation is HORIZONTAL; portrait with vertical video is VERTICAL;
            // portrait without it is STEALTH.
            _videoMode.update {
                val orientation = orientationProperty.orientation
                if (orientation != null && orientation != CameraControl.CamOrientation.CAM_ORIENTATION_PORTRAIT) {
                    AppState.VideoMode.HORIZONTAL
                } else if (orientationProperty.isVerticalVideoEnabled) {
                    AppState.VideoMode.VERTICAL
                } else {
                    AppState.VideoMode.STEALTH
                }
            }
            // Stored after the video mode so later point mappings use this orientation.
            camOrientation = orientationProperty
        } else if (property.hasRecordingFormat()) {
            val recordingFormat = property.recordingFormat
            // Only the selected camera's recording format drives the resolution, colour and aspect
            // values.
            if (uuid == manager.selectedCameraUuid()) {
                cameraState.resolution.value =
                    ResolutionData(Size(recordingFormat.width, recordingFormat.height))
                val profile = when (recordingFormat.colorSpace) {
                    CameraControl.ColorSpace.COLOR_SPACE_REC709 -> ColorSpaceProfile.REC709
                    CameraControl.ColorSpace.COLOR_SPACE_APPLE_LOG -> ColorSpaceProfile.BT2020_LOG
                    CameraControl.ColorSpace.COLOR_SPACE_REC2020 -> ColorSpaceProfile.BT2020_HLG10
                    CameraControl.ColorSpace.COLOR_SPACE_P3_D65 -> ColorSpaceProfile.P3D65
                    CameraControl.ColorSpace.COLOR_SPACE_REC2020_HLG -> ColorSpaceProfile.BT2020_DOLBY_VISION
                    CameraControl.ColorSpace.COLOR_SPACE_REC2020_HDR10_PLUS -> ColorSpaceProfile.BT2020_HDR10_PLUS
                    else -> ColorSpaceProfile.DEFAULT
                }
                // An 8-bit profile is tagged REC709; any other depth is tagged REC2020.
                cameraState.colorSpaceTag.value =
                    if (profile.bitDepth == 8) ColorSpaceTag.REC709 else ColorSpaceTag.REC2020
                cameraState.colorSpaceProfile.value = profile
                isOpenGate = recordingFormat.isOpenGate
                aspectRatio = SizeRatios.aspectRatio(Size(recordingFormat.width, recordingFormat.height))
            }
        } else if (property.hasCamFramerate()) {
            val framerate = property.camFramerate
            // The playback rate keeps its fraction, as num/den. The off-speed flag and timelapse
            // recording flag are applied from every framerate property, present or not.
            if (framerate.hasPlaybackFrameRate()) {
                val playbackFrameRate = framerate.playbackFrameRate
                cameraState.playbackFrameRateState.value =
                    playbackFrameRate.num.toFloat() / playbackFrameRate.den
            }
            cameraState.setOffSpeedEnabled(framerate.isOffSpeedEnabled)
            if (framerate.hasOffSpeedFrameRate()) {
                val offSpeedFrameRate = framerate.offSpeedFrameRate
                cameraState.offSpeedFrameRateState.value =
                    offSpeedFrameRate.num.toFloat() / offSpeedFrameRate.den
            }
            cameraState.timelapseRecordingState.value = framerate.isTimelapseRecording
            if (framerate.hasTimelapseInterval()) {
                cameraState.timelapseIntervalState.value =
                    TimelapseIntervalMapper.fromProto(framerate.timelapseInterval)
            }
        } else if (property.hasCamShutter()) {
            val shutter = property.camShutter
            if (shutter.hasShutterSpeed()) {
                // Only the denominator is kept, so 1/50 is stored as 50.
                _shutterSpeed.value = shutter.shutterSpeed.den.toFloat()
            } else if (shutter.hasShutterAngle()) {
                // The off-speed rate is used while off-speed is on; otherwise the playback rate is
                // used.
                val frameRate = if (!cameraState.offSpeedEnabled.value) {
                    cameraState.playbackFrameRate.value.toFloat()
                } else {
                    cameraState.offSpeedFrameRate.value.toFloat()
                }
                // Shutter speed denominator from the shutter angle at the current frame rate
                _shutterSpeed.value =
                    (ceil(frameRate).toInt() * 360 / shutter.shutterAngle).roundToInt().toFloat()
            }
            // The shutter's metering mode always sets exposureState and is the only incoming
            // source of the lock flag.
            exposureLocked.set(shutter.meteringMode == CameraControl.MeteringMode.METERING_MODE_LOCKED)
            _exposureState.value = ExposureState.fromMeteringMode(shutter.meteringMode)
        } else if (property.hasCamSensibility()) {
            val sensibility = property.camSensibility
            if (sensibility.hasSensibilityIso()) {
                _iso.value = sensibility.sensibilityIso
            }
            // While locked, the ISO property's mode must not unlock the displayed state.
            if (!exposureLocked.get()) {
                _exposureState.value = ExposureState.fromMeteringMode(sensibility.meteringMode)
            }
        } else if (property.hasCamWhiteBalance()) {
            val whiteBalance = property.camWhiteBalance
            if (whiteBalance.hasWhiteBalanceKelvin()) {
                // The preset is re-derived right after the kelvin change. The mode and enabled
                // flag are applied whether or not a kelvin value came.
                _whiteBalanceKelvin.update { whiteBalance.whiteBalanceKelvin }
                checkWhiteBalancePreset()
            }
            _whiteBalanceState.update {
                WhiteBalanceState.fromMeteringMode(whiteBalance.meteringMode)
            }
            _whiteBalanceEnabled.value = !whiteBalance.isDisabled
        } else if (property.hasCamTint()) {
            val tintProperty = property.camTint
            if (tintProperty.hasTint()) {
                _tint.update { tintProperty.tint }
                checkWhiteBalancePreset()
            }
            _whiteBalanceState.update {
                WhiteBalanceState.fromMeteringMode(tintProperty.meteringMode)
            }
        } else if (property.hasCamFocus()) {
            val focus = property.camFocus
            // During a focus transition, value, mode and transitioning flag updates are all
            // ignored.
            if (!focusLocked) {
                if (focus.hasFocusValue()) {
                    _focusValue.value = focus.focusValue
                }
                _focusState.value = if (focus.isAuto) FocusState.AUTO else FocusState.MANUAL
                if (focus.hasIsTransitioning()) {
                    cameraState.focusTransitioning.value = focus.isTransitioning
                }
            }
        } else if (property.hasCamFocusMarkers()) {
            val focusMarkers = property.camFocusMarkers
            // Missing markers become -1.0, the same value the marker setters treat as unset.
            val marker1 = if (focusMarkers.hasMarker1()) focusMarkers.marker1 else -1.0f
            val marker2 = if (focusMarkers.hasMarker2()) focusMarkers.marker2 else -1.0f
            val marker3 = if (focusMarkers.hasMarker3()) focusMarkers.marker3 else -1.0f
            cameraState.focusMarkersState.value = listOf(marker1, marker2, marker3)
            if (focusMarkers.hasTransitionMode()) {
                cameraState.focusMarkerCycle.value = focusMarkers.transitionMode ==
                    CameraControl.FocusMarkerTransitionMode.FOCUS_MARKER_TRANSITION_MODE_CYCLE
            }
            if (focusMarkers.hasTransitionTimeSecs()) {
                cameraState.focusMarkerTransitionTime.value = focusMarkers.transitionTimeSecs
            }
        } else if (property.hasCamZoom()) {
            val camZoomProperty = property.camZoom
            // Zoom factor and availability come from the same property; isDisabled maps to
            // zoomEnabled = false.
            _zoomFactor.value = camZoomProperty.zoomFactor
            _zoomEnabled.value = !camZoomProperty.isDisabled
        } else if (property.hasCamZoomTransition()) {
            cameraState.zoomTransitionTime.value = property.camZoomTransition.transitionTimeSecs
        } else if (property.hasCamExposureComp()) {
            val exposureComp = property.camExposureComp
            if (exposureComp.hasExposureCompStops()) {
                _exposureCompensation.value = exposureComp.exposureCompStops
            }
            if (!exposureLocked.get()) {
                _exposureState.value = ExposureState.fromMeteringMode(exposureComp.meteringMode)
            }
        } else if (property.hasCamStabilization()) {
            val camStabilizationProperty = property.camStabilization
            _stabilizationMode.value =
                StabilizationMode.fromStabilizationLevel(camStabilizationProperty.level)
            _stabilizationEnabled.value = !camStabilizationProperty.isDisabled
        } else if (property.hasCamAperture()) {
            _aperture.value = property.camAperture.aperture
        } else if (property.hasCamPointOfInterest()) {
            val poiProperty = property.camPointOfInterest
            val orientationProperty = camOrientation
            // A point cannot be mapped back without the camera's orientation, so the reticle is
            // not updated.
            if (orientationProperty != null) {
                val normalizedPoint: PointF?
                if (poiProperty.hasPoint()) {
                    var point = PointNormalizer.fromRemote(PointF(poiProperty.point.x, poiProperty.point.y))
                    val rotation = displayRotation
                    val isSideways = rotation.degrees() == 90 || rotation.degrees() == 270
                    val isLandscape =
                        orientationProperty.orientation != CameraControl.CamOrientation.CAM_ORIENTATION_PORTRAIT
                    // Inverse of the mapping in toRemotePoint
                    if (!isLandscape && orientationProperty.isVerticalVideoEnabled && isSideways) {
                        point = PointF(point.y, 1.0f - point.x)
                    } else if (!isLandscape && !orientationProperty.isVerticalVideoEnabled && !isSideways) {
                        point = PointF(1.0f - point.y, point.x)
                    } else if (isLandscape && !isSideways) {
                        point = PointF(1.0f - point.y, point.x)
                    }
                    normalizedPoint = point
                } else {
                    normalizedPoint = null
                }
                val type = poiProperty.type
                // Only the two lock types mark the reticle locked; an unknown type shows as a
                // non-locked AE/AF reticle.
                val isLocked = type == CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_AE_AF ||
                    type == CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_WHITE_BALANCE
                val feature = when (type) {
                    CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_WHITE_BALANCE -> ReticleState.Feature.WB
                    CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_FOCUS -> ReticleState.Feature.AF
                    CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AUTO_EXPOSURE -> ReticleState.Feature.AE
                    CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_AE_AF,
                    CameraControl.PointOfInterestType.CAM_POE_TYPE_SINGLE_SHOT_AE_AF -> ReticleState.Feature.AEAF
                    else -> ReticleState.Feature.AEAF
                }
                reticleState.value = ReticleStateNormalized(normalizedPoint, isLocked, feature)
            }
        } else if (property.hasAudioSource()) {
            val audioSource = property.audioSource
            cameraState.audioSourceName.value = audioSource.activeSourceName

            // One channel is mono and four is four-channel; any other count, 2 or 0 included, is
            // stereo.
            val recAudioAs = when (audioSource.numOfChannels) {
                1 -> RecAudioAs.MONO
                4 -> RecAudioAs.FOUR_CHANNELS
                else -> RecAudioAs.STEREO
            }
            // The per-camera map is replaced only when this camera's setting changes; the copy
            // keeps insertion order.
            cameraState.recAudioAs.update { current ->
                if (current[uuid] != recAudioAs) {
                    LinkedHashMap(current).apply { put(uuid, recAudioAs) }.toMap()
                } else {
                    current
                }
            }
        } else if (property.hasState()) {
            val state = property.state
            // The fullControl flag follows only the selected camera. The registry's control mode
            // is set for whichever camera sent the property, and anything other than full control
            // counts as monitor-only.
            if (uuid == manager.selectedCameraUuid()) {
                cameraState.fullControl.value =
                    state.controlMode == CameraControl.ControlMode.CONTROL_MODE_FULL_CONTROL
            }
            manager.cameraRegistry.setControlMode(
                uuid,
                when (state.controlMode) {
                    CameraControl.ControlMode.CONTROL_MODE_FULL_CONTROL -> RemoteCamera.ControlMode.FullControl
                    else -> RemoteCamera.ControlMode.MonitorOnly
                }
            )
        } else if (property.hasCamFrameRateRange()) {
            val frameRateRange = property.camFrameRateRange
            // With no explicit list, every integer from max(4, min) to max is offered; a range of
            // 1 to 60 yields 4..60, which is 57 entries, and a max below 4 yields none. An
            // explicit list is truncated per entry, so 60000/1001 becomes 59.
            if (frameRateRange.frameRateValuesCount == 0) {
                val minFrameRate = max(4, frameRateRange.frameRateMin.num)
                _frameRates.update {
                    (minFrameRate..frameRateRange.frameRateMax.num).toList()
                }
            } else {
                _frameRates.update {
                    frameRateRange.frameRateValuesList.map { rate -> (rate.num.toFloat() / rate.den).toInt() }
                }
            }
        } else if (property.hasCamWhiteBalanceRange()) {
            val camWhiteBalanceRange = property.camWhiteBalanceRange
            _whiteBalanceKelvinRange.value =
                Range(camWhiteBalanceRange.whiteBalanceKelvinMin, camWhiteBalanceRange.whiteBalanceKelvinMax)
        } else if (property.hasCamTintRange()) {
            val camTintRange = property.camTintRange
            _tintRange.value = Range(camTintRange.tintMin, camTintRange.tintMax)
        } else if (property.hasCamExposureCompRange()) {
            val exposureCompRange = property.camExposureCompRange
            _exposureCompensationRange.value =
                Range(exposureCompRange.exposureCompStopsMin, exposureCompRange.exposureCompStopsMax)
        } else if (property.hasCamSensibilityRange()) {
            val sensibilityRange = property.camSensibilityRange
            val range = Range(sensibilityRange.sensibilityIsoMin, sensibilityRange.sensibilityIsoMax)
            _isoValues.update {
                val values = ArrayList<Int>()
                // Keeps the Int presets that fall inside the camera's range, in preset order.
                values.addAll(CameraPresets.isoValues.filterIsInstance<Int>().filter { range.contains(it) })
                // The camera's maximum is appended when it is above the highest preset kept, or
                // when no preset fits, so the top ISO can always be chosen.
                if (range.upper > 0 && (values.isEmpty() || range.upper > values.last())) {
                    values.add(range.upper)
                }
                values
            }
        } else if (property.hasCamShutterRange()) {
            val camShutterRange = property.camShutterRange
            // Both ends are denominators, so the faster end can arrive as the larger number. The
            // pair is ignored unless both are positive, and swapped if needed; 8000 and 24 become
            // 24..8000.
            val shutterMin = camShutterRange.shutterMin.den.toFloat()
            val shutterMax = camShutterRange.shutterMax.den.toFloat()
            if (shutterMin > 0.0f && shutterMax > 0.0f) {
                _shutterSpeedRange.value = if (shutterMin <= shutterMax) {
                    Range(shutterMin, shutterMax)
                } else {
                    Range(shutterMax, shutterMin)
                }
            }
        } else if (property.hasCamStabilizationValues()) {
            val stabilizationValues = property.camStabilizationValues
            _stabilizationModes.value = stabilizationValues.stabilizationLevelsList.map { level ->
                StabilizationMode.fromStabilizationLevel(level)
            }
        } else if (property.hasCamApertureValues()) {
            _apertures.value = property.camApertureValues.aperturesList
        } else if (property.hasCamFocusRange()) {
            val focusRangeProperty = property.camFocusRange
            _focusRange.value = Range(focusRangeProperty.focusMin, focusRangeProperty.focusMax)
        } else if (property.hasAvailableAutoExposurePreferences()) {
            val availablePreferences = property.availableAutoExposurePreferences
            _autoExposurePriorities.value =
                availablePreferences.availableAutoExposurePreferencesList.map { preference ->
                    preference.fromProtoAutoExposurePreference()
                }
        } else if (property.hasCamAutoExposurePreference()) {
            val preference = property.camAutoExposurePreference.autoExposurePreference
            _autoExposurePriority.value = preference.fromProtoAutoExposurePreference()
        } else if (property.hasCamLight()) {
            val camLight = property.camLight
            // The local light flag changes at once. The cameraState copies are written from
            // launched coroutines, so they follow a dispatch later.
            _lightEnabled.value = camLight.isEnabled
            scope.launch {
                cameraState.lightEnabledState.value = camLight.isEnabled
            }
            if (camLight.hasLightValue()) {
                scope.launch {
                    cameraState.lightValueState.value = camLight.lightValue.toFloat()
                }
            }
        } else if (property.hasContinuousRecording()) {
            cameraState.continuousRecording.value = property.continuousRecording.isEnabled
        } else if (property.hasFlickerFreeShutter()) {
            cameraState.flickerFrequency.value = property.flickerFreeShutter.flicker
        }
    }

    fun aspectRatioValue(): Float = aspectRatio

    /**
     * With no active-camera property yet, activeCam stays null and the local updates do nothing,
     * but the write or notify still goes out. The write carries an empty camera id and only the
     * auto flag.
     */
    suspend fun setAutoCamera(isAuto: Boolean, origin: SettingOrigin): Boolean {
        activeCam = activeCam?.toBuilder()?.setIsAuto(isAuto)?.build()
        updateActiveCamera()
        updateActiveLens()
        if (isLinked()) {
            remoteManager.notifyActiveCam(LinkedSourceType.APP_CAM, "", isAuto)
        } else {
            sendActiveCam("", isAuto, null)
        }
        return true
    }

    /**
     * Sent as 1/den with the speed truncated, so 47.9 becomes 1/47.
     */
    fun sendShutterSpeed(speed: Float, meteringMode: CameraControl.MeteringMode, userIds: ArrayList<UUID>?) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_SHUTTER)
            .setCamShutter(
                CameraControl.CamShutterProperty.newBuilder()
                    .setShutterSpeed(Common.Shutter.newBuilder().setNum(1).setDen(speed.toInt()).build())
                    .setMeteringMode(meteringMode)
                    .build()
            )
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    fun autoExposurePrioritiesFlow() = autoExposurePriorities

    /**
     * The local state changes first; the mode then goes either to the manager or straight to the
     * camera.
     */
    override fun setWhiteBalanceState(state: WhiteBalanceState) {
        _whiteBalanceState.update { state }
        val mode = state.toMeteringMode()
        if (isLinked()) {
            remoteManager.notifyWhiteBalance(LinkedSourceType.APP_CAM, meteringMode = mode)
            return
        }
        sendWhiteBalanceMode(mode, null)
    }

    /**
     * Overrides only the timelapse interval on the current snapshot.
     */
    fun sendTimelapseInterval(
        interval: CameraControl.TimelapseInterval,
        frameRateSettings: FrameRateSettings,
        userIds: ArrayList<UUID>?
    ) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE)
            .setCamFramerate(buildFramerate(frameRateSettings).setTimelapseInterval(interval).build())
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    fun frameRatesFlow() = frameRates

    /**
     * The mode is taken from the current exposure state before the stops value is stored.
     */
    override fun setExposureCompensation(stops: Float) {
        val mode = exposureState.value.toMeteringMode()
        _exposureCompensation.value = stops
        if (isLinked()) {
            remoteManager.notifyExposure(LinkedSourceType.APP_CAM, mode, stops)
            return
        }
        sendExposureComp(stops, mode, null)
    }

    /**
     * Overrides only the timelapse recording flag on the current snapshot.
     */
    fun sendTimelapseRecording(recording: Boolean, frameRateSettings: FrameRateSettings, userIds: ArrayList<UUID>?) {
        val controllerSettings = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FRAMERATE)
            .setCamFramerate(buildFramerate(frameRateSettings).setIsTimelapseRecording(recording).build())
            .build()
        remoteManager.writeProperty(controllerSettings, userIds = userIds)
    }

    fun isoValuesFlow() = isoValues

    /**
     * The current auto flag is sent along so that a manual focus write does not change the
     * camera's focus mode.
     */
    override fun setFocusValue(distance: Float) {
        _focusValue.value = distance
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS)
            .setCamFocus(
                CameraControl.CamFocusProperty.newBuilder()
                    .setFocusValue(distance)
                    .setIsAuto(focusState.value == FocusState.AUTO)
                    .build()
            ).build()
        remoteManager.writeProperty(property)
    }

    /**
     * Writes kelvin and tint as two manual properties in one batch, built as controller messages
     * rather than through writeProperty. The preset label is updated from a launched coroutine
     * first.
     */
    fun sendWhiteBalanceKelvinTint(userIds: ArrayList<UUID>?, kelvinValue: Int, tintValue: Int) {
        val preset = WhiteBalancePreset.fromKelvinTint(kelvinValue, tintValue)
        scope.launch {
            cameraState.whiteBalancePresetState.value = preset
        }
        val meteringMode = CameraControl.MeteringMode.METERING_MODE_MANUAL
        val properties = listOf(
            CameraControl.Property.newBuilder()
                .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_WHITE_BALANCE)
                .setCamWhiteBalance(
                    CameraControl.CamWhiteBalanceProperty.newBuilder()
                        .setMeteringMode(meteringMode)
                        .setWhiteBalanceKelvin(kelvinValue)
                        .build()
                )
                .build(),
            CameraControl.Property.newBuilder()
                .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_TINT)
                .setCamTint(
                    CameraControl.CamTintProperty.newBuilder()
                        .setMeteringMode(meteringMode)
                        .setTint(tintValue)
                        .build()
                )
                .build()
        )
        val manager = remoteManager
        val messages = ArrayList<MainMessages.ControllerMessage>()
        for (property in properties) {
            val request = MainMessages.WritePropertyRequest.newBuilder().setProperty(property)
            val builder = manager.newControllerMessage(null)
            // A message is added only if the manager returns a builder; if it returns none for
            // both properties, nothing is sent.
            if (builder != null) {
                messages.add(builder.setWritePropertyRequest(request.build()).build())
            }
        }
        if (messages.isNotEmpty()) {
            // Explicit targets win, then the selected camera; with neither, or with an empty
            // explicit list, nothing is sent.
            val resolvedTargets: List<UUID> = userIds
                ?: manager.selectedCameraUuid()?.let { listOf(it) }
                ?: emptyList()
            if (resolvedTargets.isNotEmpty()) {
                manager.sendMessages(messages, resolvedTargets)
            }
        }
    }

    fun offSpeedFrameRatesFlow() = offSpeedFrameRates

    fun setEnabled(enabled: Boolean) {
    }

    fun shutterSpeedRangeFlow() = shutterSpeedRange

    /**
     * Markers at -1.0 are left out of the message, so the camera treats them as unset; the local
     * list is stored as given.
     */
    fun setFocusMarkers(markers: List<Float>) {
        cameraState.focusMarkersState.value = markers
        var builder = CameraControl.CamFocusMarkersProperty.newBuilder()
        if (FocusMarkerLists.marker1(markers) != -1.0f) {
            builder = builder.setMarker1(FocusMarkerLists.marker1(markers))
        }
        if (FocusMarkerLists.marker2(markers) != -1.0f) {
            builder = builder.setMarker2(FocusMarkerLists.marker2(markers))
        }
        val markersBuilder = if (FocusMarkerLists.marker3(markers) != -1.0f) {
            builder.setMarker3(FocusMarkerLists.marker3(markers))
        } else {
            builder
        }
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_MARKERS)
            .setCamFocusMarkers(markersBuilder.build())
            .build()
        remoteManager.writeProperty(property)
    }

    /**
     * In manual mode, the selection is the lens whose id matches, or none. In auto mode, no lens
     * is selected and the camera's chosen id is kept separately, null when it is empty.
     */
    fun updateActiveCamera() {
        val property = activeCam ?: return
        _isCameraEnabled.value = !property.isDisabled
        val isAuto = property.isAuto
        val selected: LensState?
        if (!isAuto) {
            _autoCameraId.value = null
            selected = cameras.value.firstOrNull { it.id == property.cameraId }
        } else {
            val cameraId = property.cameraId
            if (cameraId.length > 0) {
                _autoCameraId.value = property.cameraId
            } else {
                _autoCameraId.value = null
            }
            selected = null
        }
        _isAutoCamera.value = isAuto
        _selectedCamera.value = selected
    }

    fun stabilizationModesFlow() = stabilizationModes

    /**
     * Re-sends the current markers with the new time, because the markers property carries the
     * whole marker set.
     */
    fun setFocusMarkerTransitionTime(seconds: Float) {
        val state = cameraState
        state.focusMarkerTransitionTime.value = seconds
        val markers = state.focusMarkers.value
        var builder = CameraControl.CamFocusMarkersProperty.newBuilder()
            .setTransitionTimeSecs(seconds)
        if (FocusMarkerLists.marker1(markers) != -1.0f) {
            builder = builder.setMarker1(FocusMarkerLists.marker1(markers))
        }
        if (FocusMarkerLists.marker2(markers) != -1.0f) {
            builder = builder.setMarker2(FocusMarkerLists.marker2(markers))
        }
        val markersBuilder = if (FocusMarkerLists.marker3(markers) != -1.0f) {
            builder.setMarker3(FocusMarkerLists.marker3(markers))
        } else {
            builder
        }
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_MARKERS)
            .setCamFocusMarkers(markersBuilder.build())
            .build()
        remoteManager.writeProperty(property)
    }

    /**
     * In auto mode, the "LensAuto" entry supplies the limits; otherwise the active lens does. If
     * no lens is found, the previous zoom and light values stay.
     */
    fun updateActiveLens() {
        val camera: CameraControl.Camera?
        if (isAutoCamera.value) {
            camera = availableCams?.camerasList?.firstOrNull { it.id == "LensAuto" }
        } else {
            val cameraId = activeCam?.cameraId
            camera = if (cameraId != null) {
                availableCams?.camerasList?.firstOrNull { it.id == cameraId }?.also { found ->
                    val manager = remoteManager
                    val uuid = manager.selectedCameraUuid()
                    // Only for a camera that takes default ranges is the aperture reset to the
                    // lens's maximum.
                    if (uuid != null && manager.usesDefaultRanges(uuid)) {
                        _aperture.value = found.lens.maxAperture
                    }
                }
            } else {
                null
            }
        }
        if (camera != null) {
            val lens = camera.lens
            _zoomRange.value = Range(lens.zoomMin, lens.zoomMax)
            _lightSupported.value = lens.isLightSupported
            _lightMaxStrength.value = lens.lightMaxStrengthSupported
            _lightAutoSupported.value = lens.isLightAutoSupported
        }
    }

    /**
     * Returns an empty id when no lens is selected.
     */
    override fun selectedCameraId(): String {
        val value = _selectedCamera.value
        if (value != null) {
            val id = value.id
            if (id != null) {
                return id
            }
        }
        return ""
    }

    /**
     * focusLocked is set in a launched coroutine, so it becomes true only after the transition
     * write has been issued.
     */
    override fun setFocusTransitioning(enabled: Boolean) {
        cameraState.focusTransitioning.value = enabled
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS)
            .setCamFocus(
                CameraControl.CamFocusProperty.newBuilder()
                    .setIsTransitioning(enabled)
                    .build()
            )
            .build()
        remoteManager.writeProperty(property)
        scope.launch {
            focusLocked = enabled
        }
    }

    fun selectedCameraFlow() = selectedCamera

    /**
     * The flag is sent as CYCLE when true and BOUNCE when false, together with the current
     * markers.
     */
    fun setFocusMarkerCycle(cycle: Boolean) {
        val state = cameraState
        state.focusMarkerCycle.value = cycle
        val markers = state.focusMarkers.value
        var builder = CameraControl.CamFocusMarkersProperty.newBuilder()
            .setTransitionMode(
                if (cycle) {
                    CameraControl.FocusMarkerTransitionMode.FOCUS_MARKER_TRANSITION_MODE_CYCLE
                } else {
                    CameraControl.FocusMarkerTransitionMode.FOCUS_MARKER_TRANSITION_MODE_BOUNCE
                }
            )
        if (FocusMarkerLists.marker1(markers) != -1.0f) {
            builder = builder.setMarker1(FocusMarkerLists.marker1(markers))
        }
        if (FocusMarkerLists.marker2(markers) != -1.0f) {
            builder = builder.setMarker2(FocusMarkerLists.marker2(markers))
        }
        val markersBuilder = if (FocusMarkerLists.marker3(markers) != -1.0f) {
            builder.setMarker3(FocusMarkerLists.marker3(markers))
        } else {
            builder
        }
        val property = CameraControl.Property.newBuilder()
            .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_FOCUS_MARKERS)
            .setCamFocusMarkers(markersBuilder.build())
            .build()
        remoteManager.writeProperty(property)
    }

    fun exposureCompensationFlow() = exposureCompensation

    /**
     * cameraState keeps the float rate, while the direct write truncates it, sending 23.976 as
     * 23/1. The linked path passes the float on unchanged.
     */
    suspend fun setPlaybackFrameRate(
        frameRate: Number,
        origin: SettingOrigin,
        callback: ValueCallback
    ): Boolean {
        val state = cameraState
        state.playbackFrameRateState.value = frameRate.toFloat()
        if (isLinked()) {
            remoteManager.notifyFrameRate(LinkedSourceType.APP_CAM, playbackFrameRate = frameRate.toFloat())
        } else {
            sendPlaybackFrameRate(frameRate.toInt(), state, null)
        }
        return true
    }

    fun exposureCompensationRangeFlow() = exposureCompensationRange

    /**
     * The linked path calls every registered listener's onApertureChanged directly, this model
     * included, with manual mode and no exclusions, so the registry's full target list receives
     * the write.
     */
    override fun setAperture(aperture: Float) {
        if (isLinked()) {
            val type = LinkedSourceType.APP_CAM
            val mode = CameraControl.MeteringMode.METERING_MODE_MANUAL
            for (listener in remoteManager.listeners) {
                listener.onApertureChanged(type, aperture, mode, null)
            }
            return
        }
        sendAperture(aperture, null)
    }

    fun exposureStateFlow() = exposureState

    /**
     * Stores the ISO before sending, then takes the same direct-listener route as setAperture when
     * linked.
     */
    override fun setIso(iso: Int) {
        val mode = exposureState.value.toMeteringMode()
        _iso.value = iso
        if (isLinked()) {
            val type = LinkedSourceType.APP_CAM
            for (listener in remoteManager.listeners) {
                listener.onIsoChanged(type, iso, mode, null)
            }
            return
        }
        sendIso(iso, mode, null)
    }

    override fun focusValueFlow() = focusValue

    /**
     * Does nothing if the lens is already selected. Otherwise it builds a manual active-camera
     * property locally, so the picker updates before the camera confirms.
     */
    suspend fun selectCamera(
        lens: LensState,
        origin: SettingOrigin,
        callback: LensCallback
    ): Boolean {
        val cameraId = lens.id
        if (cameraId != selectedCamera.value?.id) {
            activeCam = CameraControl.ActiveCamProperty.newBuilder()
                .setCameraId(cameraId)
                .setIsAuto(false)
                .build()
            updateActiveCamera()
            updateActiveLens()
            if (isLinked()) {
                remoteManager.notifyActiveCam(LinkedSourceType.APP_CAM, cameraId)
            } else {
                sendActiveCam(cameraId, null, null)
            }
        }
        return true
    }

    fun focusRangeFlow() = focusRange

    /**
     * Only the state flips to MANUAL here; kelvin and tint change locally when the camera reports
     * them back.
     */
    override fun setWhiteBalance(kelvin: Int, tint: Int) {
        _whiteBalanceState.update { WhiteBalanceState.MANUAL }
        if (isLinked()) {
            remoteManager.notifyWhiteBalance(LinkedSourceType.APP_CAM, Pair(kelvin, tint))
            return
        }
        sendWhiteBalanceKelvinTint(null, kelvin, tint)
    }

    override fun focusStateFlow() = focusState

    /**
     * Ignored while the selected camera is recording, yet still returns true. Without a selected
     * camera or a known recording state, the change goes through.
     */
    suspend fun setOffSpeedFrameRate(
        frameRate: Int,
        origin: SettingOrigin,
        callback: ValueCallback
    ): Boolean {
        val registry = remoteManager.cameraRegistry
        val selectedUuid = registry.selectedUuidFlow.value
        var recording = false
        if (selectedUuid != null) {
            val state = registry.recordingStatesFlow.value[selectedUuid]
            if (state != null) {
                recording = state.isRecording()
            }
        }
        if (!recording) {
            val state = cameraState
            state.offSpeedFrameRateState.value = frameRate.toFloat()
            if (isLinked()) {
                remoteManager.notifyFrameRate(LinkedSourceType.APP_CAM, offSpeedFrameRate = frameRate)
            } else {
                sendOffSpeedFrameRate(frameRate, state, null)
            }
        }
        return true
    }

    companion object {

        @JvmStatic
        fun buildFramerate(frameRateSettings: FrameRateSettings): CameraControl.CamFramerateProperty.Builder {
            return CameraControl.CamFramerateProperty.newBuilder()
                .setIsOffSpeedEnabled(frameRateSettings.offSpeedEnabledFlow().value)
                .setIsTimelapseRecording(frameRateSettings.timelapseRecordingFlow().value)
                .setPlaybackFrameRate(
                    Common.FrameRate.newBuilder()
                        .setNum(frameRateSettings.playbackFrameRateFlow().value.toFloat().toInt())
                        .setDen(1)
                        .build()
                )
                .setOffSpeedFrameRate(
                    Common.FrameRate.newBuilder()
                        .setNum(frameRateSettings.offSpeedFrameRateFlow().value.toFloat().toInt())
                        .setDen(1)
                        .build()
                )
                .setTimelapseInterval(TimelapseIntervalMapper.toProto(frameRateSettings.timelapseIntervalFlow().value))
        }

        @JvmStatic
        fun createCameraItem(index: Int, camera: CameraControl.Camera): LensState {
            val opticalZoomFactor = camera.lens.opticalZoomFactor
            val formattedZoom = if (opticalZoomFactor < 1.0f) {
                MathUtils.round(opticalZoomFactor, 1).toString().substring(1) + "x"
            } else {
                "${opticalZoomFactor.roundToInt()}x"
            }
            val id = camera.id
            val focalLengthMm = camera.lens.focalLengthMm
            val facing = if (camera.lens.type == CameraControl.LensType.LENS_TYPE_FRONT_MAIN) {
                LensFacing.FRONT
            } else {
                LensFacing.BACK
            }
            // The "LensAuto" entry is flagged camera-only.
            val isAutoLens = camera.id == "LensAuto"
            // An entry is enabled only if neither the camera nor its lens is marked unavailable.
            val isEnabled = !camera.isDisabled && !camera.lens.isUnavailable
            return LensState(
                id = id,
                facing = facing,
                focalRange = focalLengthMm,
                name = formattedZoom,
                isSelected = false,
                orderIndex = index,
                isEnabled = isEnabled,
                isCameraOnly = isAutoLens
            )
        }
    }
    // ── the camera settings' API (CameraSettingsBase): CameraValueResolver hands this model out
    // while a controlled app camera is the source; what the camera's properties do not carry is
    // the base's empty flow ────────────────────────────────────────────────────────────────────

    override val orientationFlow: StateFlow<*> get() = videoMode
    override val exposureFlow: StateFlow<*> get() = exposureState
    override val zoomRatio: Float get() = zoomFactor.value
    override val zoomFlow: StateFlow<Float> get() = zoomFactor
    override val shutterFlow: StateFlow<*> get() = shutterSpeed
    override val isoFlow: StateFlow<*> get() = iso
    /**
     * Locked means the displayed exposure state is LOCKED, the state that toggleExposureLock sets.
     */
    override val isLocked: Boolean get() = exposureState.value == ExposureState.LOCKED
    override val isAutoFocusEnabled: Boolean get() = focusState.value == FocusState.AUTO
    override val focusFlow: StateFlow<*> get() = focusValue
    override val apertureFlow: StateFlow<*> get() = aperture
    override val meteringFlow: StateFlow<*> get() = state
    /**
     * Unlike playbackFrameRateInt, this is the untruncated playback rate.
     */
    override val frameRateFlow: StateFlow<*> get() = cameraState.playbackFrameRate
    override val exposureBiasFlow: StateFlow<*> get() = exposureCompensation
    override val autoExposureLockFlow: StateFlow<*> get() = exposureState
    override val focusLockFlow: StateFlow<*> get() = focusState
    override val whiteBalanceFlow: StateFlow<*> get() = whiteBalanceState
    override val temperatureFlow: StateFlow<*> get() = whiteBalanceKelvin
    override val tintFlow: StateFlow<*> get() = tint
    override val colorFlow: StateFlow<*> get() = cameraState.colorSpaceTag
    override val resolutionFlow: StateFlow<*> get() = cameraState.resolution
    /**
     * Reading this triggers remoteRecording's lazy lookup, which throws if the manager has no
     * recording controller.
     */
    override val isRecording2: Boolean get() = remoteRecording.value
    override val modelName: String get() = profileName
    override val torchFlow: StateFlow<*> get() = lightEnabled
    override val recordingFlow: StateFlow<*> get() = remoteRecording
    override val stabilizationFlow: StateFlow<*> get() = stabilizationMode
    override val timelapseFlow: StateFlow<*> get() = cameraState.timelapseIntervalState
    override val lensFlow: StateFlow<*> get() = selectedCamera
    override val overlayFlow: StateFlow<*> get() = overlayState
    override val colorProfileFlow: StateFlow<*> get() = cameraState.colorSpaceProfile
    override val flashFlow: StateFlow<*> get() = lightEnabled
    override val availableValuesFlow: StateFlow<*> get() = isoValues
    override val exposurePriorityFlow: StateFlow<*> get() = autoExposurePriority
    override val currentProfileName: String get() = profileName

    /**
     * Toggles only when the requested lock differs from the current one, so repeated requests do
     * nothing.
     */
    override suspend fun setAutoExposureLockAsync(newValue: Boolean, onExposureChanged: unnamed.OnExposureChanged) {
        if (newValue != isLocked) toggleExposureLock()
    }
    override fun setZoomLevel(zoomRatio: Float) = setZoom(zoomRatio)
    override fun setExposureBias(newValue: Float) = setExposureCompensation(newValue)
    /**
     * The int value is used as the shutter denominator.
     */
    override suspend fun setShutterAsync(newValueMicroFourThirdsValue: Int, onExposureChanged: unnamed.OnExposureChanged, verticalOrientation: Function0<*>) =
        setShutterSpeed(newValueMicroFourThirdsValue.toFloat())
    override suspend fun setIsoAsync(newValue: Number, onExposureChanged: unnamed.OnExposureChanged, verticalOrientation: Function0<*>) = setIso(newValue.toInt())
    override fun setFocusDistance(newValue: Float) = setFocusValue(newValue)
    /**
     * Metering, focus and touch points go to the single-shot AE, AF and AE/AF triggers, which need
     * a non-null point once an orientation is known.
     */
    override fun setMeteringPoint(newValue: PointF) = triggerAe(newValue)
    override fun setFocusPoint(newValue: PointF) = triggerAf(newValue)
    override fun setTouchPoint(newValue: PointF) = triggerAeAf(newValue)
    override fun clearFocusPoint() = clearPointOfInterest()
    override fun setAperture2(newValueF: Float) = setAperture(newValueF)
    /**
     * A missing tint keeps the current tint.
     */
    override suspend fun setWhiteBalanceAsync(newValue: com.obrodex.android.rest.models.WhiteBalance, onExposureChanged: unnamed.OnExposureChanged, verticalOrientation: Function1<*, *>) =
        setWhiteBalance(newValue.whiteBalance, newValue.tint ?: tint.value)
    /**
     * The float tint is truncated, and the current kelvin is kept.
     */
    override fun setTint2(newValue: Float) = setWhiteBalance(whiteBalanceKelvin.value, newValue.toInt())
    override fun setFrameRate(newValue: Int) {
        // Runs in a launched coroutine, so the method returns before the rate is stored or sent.
        scope.launch { setPlaybackFrameRate(newValue, SettingOrigin.LOCAL) {} }
    }
    override suspend fun setTimelapseIntervalAsync(interval: TimelapseInterval, onFinish: unnamed.OnExposureChanged, onStarted: Function0<*>) {
        // onStarted runs before the interval is stored or sent.
        onStarted.invoke()
        setTimelapseInterval(interval, SettingOrigin.LOCAL) {}
    }

    // The camera's properties carry no focus lock of its own.
    override suspend fun setFocusLockAsync(newValue: Boolean, onExposureChanged: unnamed.OnExposureChanged) {}
}

// The manager's members under the names this model calls them by.
private fun RemoteControlManager.selectedCameraUuid(): UUID? = getSelectedSubordinateUuid()

private fun RemoteControlManager.participantInfo(uuid: UUID) = getParticipantInfo(uuid)

private fun RemoteControlManager.newControllerMessage(subordinateMessageId: Long?) = createControllerMessage(subordinateMessageId)

private val RemoteControlManager.listeners get() = controllerEventListeners

/**
 * The manager keeps this model in its controller camera listener slot; the init block assigns it.
 */
private var RemoteControlManager.cameraModelRef: RemoteControllerCameraModel?
    get() = controllerCameraListener
    set(value) {
        controllerCameraListener = value
    }

/**
 * Assigned in the init block together with cameraModelRef, so the same object fills both slots.
 */
private var RemoteControlManager.cameraCallback: RemoteControllerCameraModel?
    get() = cameraPropertyListener
    set(value) {
        cameraPropertyListener = value
    }

/** [force] writes even while a confirmation is pending; [userIds] null goes to the linked source. */
private fun RemoteControlManager.writeProperty(
    property: CameraControl.Property,
    force: Boolean? = null,
    userIds: List<UUID>? = null,
) = writeProperty(property, force, userIds)

/** A lens entry is known to the remote camera by its camera id. */
private val LensState.id: String get() = cameraId

/**
 * A lens entry of a remote camera for the picker: [name] is its zoom label, [focalRange] its focal
 * length in mm, and a camera-only entry ("LensAuto") is the logical lens.
 */
private fun LensState(
    id: String,
    facing: LensFacing,
    focalRange: Int,
    name: String,
    isSelected: Boolean,
    orderIndex: Int,
    isEnabled: Boolean,
    isCameraOnly: Boolean,
): LensState = LensState(id, null, facing, focalRange, name, isSelected, orderIndex, isEnabled, false, null, "", "", "", isCameraOnly)

/**
 * Whether the camera takes the fixed ranges instead of reporting its own. Nothing the remote side
 * keeps tells that about a camera, so every camera's reported ranges are used.
 */
@Suppress("UNUSED_PARAMETER")
private fun RemoteControlManager.usesDefaultRanges(uuid: UUID): Boolean = false
