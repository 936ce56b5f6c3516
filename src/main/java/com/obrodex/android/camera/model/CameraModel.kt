package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import com.obrodex.android.utils.entity.ColorSpaceProfile
import com.obrodex.android.utils.entity.NamedResolution
import com.obrodex.android.utils.entity.CameraOutputType
import unnamed.ResolutionData
import android.graphics.PointF
import android.graphics.RectF
import android.util.Range
import android.util.Size
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AutoExposure
import com.obrodex.android.rest.models.AutoExposureMode
import com.obrodex.android.rest.models.AutoFocusStatus
import com.obrodex.android.rest.models.AutoLensMode
import com.obrodex.android.rest.models.CodecFormat
import com.obrodex.android.rest.models.DetailSharpening
import com.obrodex.android.rest.models.IrisDescription
import com.obrodex.android.rest.models.LensAperture
import com.obrodex.android.rest.models.LensCameraInfo
import com.obrodex.android.rest.models.LensCamerasResponse
import com.obrodex.android.rest.models.LensFacingDirection
import com.obrodex.android.rest.models.LensZoom
import com.obrodex.android.rest.models.OpticalImageStabilization
import com.obrodex.android.rest.models.Resolution
import com.obrodex.android.rest.models.SerializedRange
import com.obrodex.android.rest.models.Shutter
import com.obrodex.android.rest.models.ShutterMode
import com.obrodex.android.rest.models.SupportedFormatData
import com.obrodex.android.rest.models.SupportedFormats
import com.obrodex.android.rest.models.SupportedFormatsInfo
import com.obrodex.android.rest.models.SystemSummary
import com.obrodex.android.rest.models.VideoFlickerFreeShutters
import com.obrodex.android.rest.models.VideoFormat
import com.obrodex.android.rest.models.VideoIso
import com.obrodex.android.rest.models.VideoShutterMeasurement
import com.obrodex.android.rest.models.VideoSupportedIsos
import com.obrodex.android.rest.models.VideoSupportedShutters
import com.obrodex.android.rest.models.WhiteBalance
import com.obrodex.android.rest.models.WhiteBalanceDescription
import com.obrodex.android.rest.models.WhiteBalanceTint
import com.obrodex.android.rest.models.WhiteBalanceTintRange
import com.obrodex.android.rest.models.ZoomDescription
import com.obrodex.android.utils.entity.AudioFormat
import com.obrodex.android.utils.entity.Codec
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import unnamed.RestResponse
import com.obrodex.android.rest.models.AudioCodec as RestAudioCodec
import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.camera.manager.CameraManager2
import com.obrodex.android.camera.model.remote.subordinate.RemoteSubordinateSettingsCheckerHelper
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.settings.LutManager
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.TimelapseInterval
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.UNIT_RANGE
import unnamed.remapValue
import unnamed.BmdCamera
import unnamed.CameraSettingsBase
import unnamed.CoroutineDispatchers
import unnamed.DeviceSupportChecker
import unnamed.FlowForwarder
import unnamed.LensState
import unnamed.PropertySubscriptionManager
import unnamed.ReticleStateNormalized
import unnamed.SensorInfo
import unnamed.CameraSettings2
import unnamed.AudioDeviceItem
import unnamed.PipelineOutput
import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.models.LensFocus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

/**
 * The local phone camera as a camera model: it publishes the state of [cameraManager] (the Camera2
 * session) as flows, applies the setters to the camera manager and the settings, and, when this
 * phone is a remote subordinate, answers the controller's property reads and writes (see
 * CameraModelSubordinateExtKt).
 */
class CameraModel(
    @JvmField val cameraManager: CameraManager2,
    @JvmField val settingsManager: SettingsManager,
    @JvmField val sensorInfo: SensorInfo,
    @JvmField val lutManager: LutManager,
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatchers: CoroutineDispatchers?,
    @JvmField val deviceSupportChecker: DeviceSupportChecker,
    @JvmField val remote: RemoteControlManager,
    @JvmField val subordinateHelper: Lazy<RemoteSubordinateSettingsCheckerHelper>,
    @JvmField val settingsApplierProvider: Lazy<*>,
    @JvmField val controllerProvider: Lazy<*>,
    @JvmField val recorderModel: RecorderModel,
    @JvmField val flowForwarder: FlowForwarder,
    @JvmField val subscriptionManager: PropertySubscriptionManager,
) : CameraSettingsBase(), unnamed.PropertySubscriptionListener {

    /** The settings the model reads and writes; the same object as [settingsManager]. */
    val settings: SettingsManager get() = settingsManager
    val propertySubscriptions: PropertySubscriptionManager get() = subscriptionManager
    val remoteControlManager: RemoteControlManager get() = remote

    /** Property events run off the main thread. */
    val dispatcher = Dispatchers.Default

    /** Serialises the subordinate's property-changed events. */
    val lockFlow = MutableStateFlow(Mutex())

    /** Jobs started for the current controller; cancelled by cancelPendingJobs. */
    val jobs = mutableListOf<Job>()
    val linkedJobs = mutableListOf<Job>()

    /** The camera session the model waits on in startCameraSession; a newer one preempts it. */
    @Volatile
    var activeSessionId: Int = 0

    val maxFileSizeReachedFlow = MutableSharedFlow<Unit>()

    // ── state read from the camera manager ─────────────────────────────────────────
    @Suppress("UNCHECKED_CAST")
    private fun <T> stateOf(flow: Any?): StateFlow<T> = flow as StateFlow<T>

    val frameRateHolder: StateFlow<Int> = stateOf<Number>(cameraManager.frameRateState)
        .map { it.toInt() }.stateIn(scope, SharingStarted.Eagerly, 30)
    val isoState: StateFlow<Int> = stateOf(cameraManager.isoState)
    val shutterValueState: StateFlow<Float> = stateOf(cameraManager.shutterState)
    val apertureState: StateFlow<Float> = stateOf(cameraManager.apertureState)
    val exposureCompState: StateFlow<Float> = stateOf(cameraManager.exposureCompState)
    val focusValueState: StateFlow<Float> = stateOf(cameraManager.focusDistanceState)
    val kelvinState: StateFlow<Int> = stateOf(cameraManager.temperatureState)
    val tintState: StateFlow<Int> = stateOf(cameraManager.tintState)
    val zoomFactorState: StateFlow<Float> = stateOf(cameraManager.zoomRatioState)
    override val zoomFlow: StateFlow<Float> get() = zoomFactorState

    /** The zoom transition time in seconds that a remote controller asks for. */
    val zoomTransitionState = MutableStateFlow(0f)
    val torchEnabled: StateFlow<Boolean> = stateOf(cameraManager.torchState)
    val cameraOpened: StateFlow<Boolean> = stateOf(cameraManager.cameraOpenState)
    val currentCamera: StateFlow<BmdCamera?> = stateOf(cameraManager.currentCameraState)
    val cameraFlow: StateFlow<BmdCamera?> get() = currentCamera

    /** Whether a release of the session closes the camera too. */
    val closeOnRelease = MutableStateFlow(true)

    // ── state kept by the model ──────────────────────────────────────────────────
    val lensStatesFlow = MutableStateFlow<List<LensState>>(emptyList())
    val activeLensState: StateFlow<LensState?> = lensStatesFlow
        .map { lenses -> lenses.firstOrNull { it.isSelected } }
        .stateIn(scope, SharingStarted.Eagerly, null)
    @JvmField
    val lensState = ModelState(activeLensState)

    init {
        // The lens list follows the manager's current camera, which updateCameraList publishes
        // after it has rebuilt the camera list; the current camera's lens is the selected one.
        scope.launch { currentCamera.collect { current -> lensStatesFlow.value = lensStatesOf(current) } }
        // The remote manager reads and writes this camera's properties for a controller, as
        // SlateModel and LutModel register for theirs.
        remote.subordinateCameraListener = this
        // The stored camera settings (ISO, shutter, white balance, focus, zoom, frame rate ...) are
        // what the camera manager starts its sessions with, from now on and whenever a stored
        // camera value changes, as collectSettings (CollectSettings.kt) hands them on. Started
        // undispatched, so the stored values go to the manager before any later setter.
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            settingsManager.repository.settings.map { it.toCameraSettings() }
                .distinctUntilChanged().collect { cameraManager.setCameraSettings(it) }
        }
    }

    /** One lens per camera of the manager's list, in its order; none before a camera is current. */
    private fun lensStatesOf(current: BmdCamera?): List<LensState> {
        if (current == null) return emptyList()
        val cameras = cameraManager.getCameraList()
        val defaultCameraId = unnamed.selectBackCamera(cameras).cameraId
        return cameras.mapIndexed { index, camera ->
            // The zoom label as the lens pickers show it: ".5x" below 1x, else the whole factor ("2x").
            val zoom = camera.relativeZoomRatio
            val zoomLabel = if (zoom < 1.0f) "%.1f".format(java.util.Locale.US, zoom).substring(1) + "x" else "${zoom.roundToInt()}x"
            LensState(
                camera.cameraId, camera, camera.lensFacing, camera.focalLength.roundToInt(), zoomLabel,
                camera.cameraId == current.cameraId, index, true, camera.cameraId == defaultCameraId,
                null, "", "", "", null,
            )
        }
    }

    /** The anamorphic lens setting, read from the lens de-squeeze factor. */
    val anamorphicLens = AnamorphicLensState { (settingsManager.lensDeSqueeze as? StateFlow<*>)?.value }

    /** Whether a camera is open. */
    fun cameraStatus(): StateFlow<Boolean> = cameraOpened
    val autoCameraIdState = MutableStateFlow("")

    val exposureStateHolder = MutableStateFlow(ExposureState.AUTO)
    @JvmField
    val exposureState = ModelState<ExposureState>(exposureStateHolder)
    val whiteBalanceStateHolder = MutableStateFlow(WhiteBalanceState.AUTO)
    val tintRangeState = MutableStateFlow(Range(-50, 50))
    @JvmField
    val whiteBalanceState = WhiteBalanceModelState(whiteBalanceStateHolder, tintRangeState)
    val focusStateHolder = MutableStateFlow(FocusState.AUTO)
    val focusState: StateFlow<FocusState> get() = focusStateHolder
    val stabilizationModeState = MutableStateFlow(StabilizationMode.OFF)
    val stabilizationEnabledState = MutableStateFlow(true)
    val stabilizationModesState = MutableStateFlow<List<StabilizationMode>>(emptyList())
    @JvmField
    val stabilizationState = StabilizationModelState(stabilizationModeState, stabilizationModesState)
    val autoExposurePriorityState = MutableStateFlow(AutoExposurePriority.DEFAULT)
    val autoExposurePriorities = MutableStateFlow(listOf(AutoExposurePriority.SHUTTER_AND_ISO))

    val frameRateRangeState = MutableStateFlow(Range(24, 30))
    val whiteBalanceRangeState = MutableStateFlow(Range(2500, 10000))
    val exposureCompRangeState = MutableStateFlow(Range(0.0f, 0.0f))
    val exposureCompRangeFlow: StateFlow<Range<Float>> get() = exposureCompRangeState
    val focusRangeState = MutableStateFlow(Range(0.0f, 1.0f))
    val zoomRangeState = MutableStateFlow(Range(1.0f, 1.0f))

    /** The ranges the demand controllers map their dials onto. */
    val focusRange = ModelState(focusRangeState)
    val zoomRange = ModelState(zoomRangeState)
    val exposureRange = ModelState(exposureCompRangeState)
    val apertureValuesState = MutableStateFlow<List<Float>>(emptyList())
    val isoOptionsState = MutableStateFlow<List<Int>>(emptyList())
    val shutterAngleState = MutableStateFlow(180.0f)
    val lightEnabledState = MutableStateFlow(false)

    /** Whether face/scene detection runs on the preview frames (SceneDetectorModel follows it). */
    val detectionEnabled = MutableStateFlow(false)

    private val showHistogram = MutableStateFlow(false)
    private val gridVisible = MutableStateFlow(false)
    private val reticleVisible = MutableStateFlow(true)
    private val resolutionState = MutableStateFlow(0 to 0)
    private val sharpnessState = MutableStateFlow(0.0f)
    private val brightnessState = MutableStateFlow(0.0f)
    private val hdrEnabled = MutableStateFlow(false)
    private val presets = MutableStateFlow<List<*>>(emptyList<Any>())
    private val meteringPoint = MutableStateFlow<PointF?>(null)
    private val focusPoint = MutableStateFlow<PointF?>(null)
    private val zoomCenter = MutableStateFlow<PointF?>(null)
    private val panPoint = MutableStateFlow<PointF?>(null)
    // Values that the camera manager does not hold; the setters and the session update them.
    val orientationState = MutableStateFlow(0)
    val zebraState = MutableStateFlow(false)
    val focusAssistState = MutableStateFlow(false)
    val micState = MutableStateFlow<Any?>(null)
    val codecState = MutableStateFlow<Any?>(null)
    val timelapseState = MutableStateFlow<TimelapseInterval?>(null)
    val audioLevelState = MutableStateFlow(0.0f)
    val contrastState = MutableStateFlow(0.0f)
    val saturationState = MutableStateFlow(0.0f)
    val batteryState = MutableStateFlow(-1)
    val storageState = MutableStateFlow<Any?>(null)

    fun lensStates(): List<LensState> = lensStatesFlow.value

    /** The camera ID of the camera the manager has open, or "" when none is open yet. */
    fun currentCameraId(): String = currentCamera.value?.cameraId ?: ""

    fun isFrontCamera(): Boolean =
        currentCamera.value?.lensFacing == com.obrodex.android.utils.entity.LensFacing.FRONT

    /** Sends a property of this subordinate to its controller. */
    suspend fun notifyPropertyChanged(id: CameraControl.PropertyId) {
        remote.sendPropertyChangedEvent(buildProperty(id))
    }

    fun setTorch(enabled: Boolean, level: Float) {
        // A level of 0 keeps the camera manager's torch level.
        if (level > 0.0f) cameraManager.setTorchLevel(level.toInt(), enabled) else cameraManager.setTorch(enabled)
    }

    /** A controller's IdentifyRequests to this camera; the screen that shows the camera collects them. */
    val identifyRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Answers a controller's IdentifyRequest: passes it on to identifyRequests. */
    fun identifyCam() {
        identifyRequests.tryEmit(Unit)
    }

    /** Whether the open camera is a logical camera (one that has physical lenses under it). */
    fun isLogicalCamera(): Boolean = currentCamera.value?.childrenCameraIds?.isNotEmpty() == true

    /** The rotation of the open lens (its sensor orientation) in degrees, or null before a camera is open. */
    fun lensRotation(): Int? = currentCamera.value?.sensorOrientation

    /** The recording sizes the open camera supports. */
    fun supportedSizes(): List<Size> = (currentCamera.value?.resolutions ?: emptyList<Any>()).mapNotNull { it as? Size }

    /** The sensor orientation of the open camera in degrees, or null before a camera is open. */
    fun getSensorOrientation(): Int? = currentCamera.value?.sensorOrientation

    /** The camera of a lens, by the lens label the settings store (or by its camera id). */
    fun cameraById(id: String): BmdCamera = cameraManager.cameraList.first { it.label == id || it.cameraId == id }

    // ── the stored lens the camera starts on (FlagCollector, on each ready camera list) ──
    /** The stored settings: the lens picked last and the camera values the camera opens with. */
    val settingsState: unnamed.CameraSettings? get() = settingsManager.repository.settings.value

    /** The stored settings are read when the settings repository is built, so nothing is left to wait for. */
    suspend fun awaitSettingsLoaded() = Unit

    /** The camera id of a stored lens: the camera with that lens label, else the stored value itself. */
    fun parseCameraId(lens: String): String = cameraManager.cameraList.firstOrNull { it.label == lens }?.cameraId ?: lens

    /** The camera with [cameraId], else the camera at [fallbackIndex], else the back camera. */
    fun findCameraIdOrDefault(cameraId: String, fallbackIndex: Int): BmdCamera = cameraManager.getCameraList().let { cameras ->
        cameras.firstOrNull { it.cameraId == cameraId } ?: cameras.getOrNull(fallbackIndex) ?: unnamed.selectBackCamera(cameras)
    }

    suspend fun applyCameraId(cameraId: String) = cameraManager.setCurrentCamera(cameraId, false)

    fun buildCameraSettings(settings: unnamed.CameraSettings) = settings.toCameraSettings()

    /** The rotation of the display in degrees. */
    fun displayRotation(): Int? = sensorInfo.getOrientation()

    /** The orientation of the device in degrees. */
    fun deviceOrientation(): Int = orientationState.value

    // ── values the controller and the REST server write ───────────────────────────
    val autoCamState = MutableStateFlow(false)
    val focusMarkersState = MutableStateFlow<List<Float?>>(listOf(null, null, null))
    val focusTransitionModeState = MutableStateFlow(false)
    val focusTransitionTimeState = MutableStateFlow(0.0f)
    val focusTransitioningState = MutableStateFlow(false)

    fun isRecordingActive(): Boolean = isRecording2

    /** Where the device orientation is read from. */
    val orientationProvider: SensorInfo get() = sensorInfo

    /** Whether the camera is active; a session that releases the camera marks it inactive (its outputs stay enabled for the next session). */
    val cameraActive = MutableStateFlow(true)

    fun setCameraActive(active: Boolean) {
        cameraActive.value = active
    }

    /**
     * Opens the capture session on [outputs]. The capture is turned by [rotation] degrees and
     * cropped to [aspectRatio] (null: not cropped); [gpuProcessing] sends the frames through the
     * GL pipeline. The camera settings are the last ones applied (stabilization among them), or,
     * before any was applied, the camera manager's own state; a proxy recording is one more RECORD
     * output. The output's colour space is the stored one when the camera lists it, else REC709 (the
     * session's own fallback, SessionConfigurator.checkSettings).
     */
    @Suppress("UNUSED_PARAMETER")
    fun createCaptureSession(
        outputs: List<PipelineOutput>,
        rotation: Int,
        aspectRatio: Float?,
        stabilization: Boolean,
        gpuProcessing: Boolean,
        proxyRecording: Boolean,
    ) {
        cameraManager.startCameraSession(
            ArrayList(outputs), rotation, aspectRatio, outputs.any { it.isLutVisible },
            cameraManager.cameraSettings, settingsManager.colorSpace.value.takeIf { it in supportedColorSpaces } ?: ColorSpaceProfile.REC709,
            gpuProcessing, settingsManager.timelapseRecording.value,
        )
    }

    override fun setIso(iso: Int) {
        exposureStateHolder.value = ExposureState.MANUAL
        cameraManager.setIso(iso)
        // Stored too (the value before the manual flag), as the stored settings are applied again on each later change.
        store { settingsManager.setIsoValue(iso); updateExposureState(ExposureState.MANUAL) }
    }

    fun setShutter(shutter: Float) {
        exposureStateHolder.value = ExposureState.MANUAL
        cameraManager.setShutter(shutter)
        store { settingsManager.setShutterValue(shutter); updateExposureState(ExposureState.MANUAL) }
    }

    override fun setAperture(aperture: Float) {
        cameraManager.setAperture(aperture)
        store { forwardIris(aperture) }
    }

    override fun setExposureCompensation(stops: Float) = setExposureBias(stops)

    fun setExposureAuto(auto: Boolean) {
        exposureStateHolder.value = if (auto) ExposureState.AUTO else ExposureState.MANUAL
        cameraManager.setAutoExposure(auto, autoExposurePriorityState.value, false, null, null, null)
        store { updateExposureState(if (auto) ExposureState.AUTO else ExposureState.MANUAL) }
    }

    /** Locks auto exposure, or releases a held lock back to auto exposure. */
    fun clearExposureLock() {
        val lock = exposureStateHolder.value != ExposureState.LOCKED
        exposureStateHolder.value = if (lock) ExposureState.LOCKED else ExposureState.AUTO
        cameraManager.setAutoExposure(true, autoExposurePriorityState.value, lock, null, null, null)
        store { updateExposureState(if (lock) ExposureState.LOCKED else ExposureState.AUTO) }
    }

    override fun setFocusValue(distance: Float) = setFocusDistance(distance)

    fun setFocusMarkers(markers: List<Float?>) {
        focusMarkersState.value = markers
    }

    fun setTransitionMode(cycle: Boolean) {
        focusTransitionModeState.value = cycle
    }

    fun setTransitionTime(seconds: Float) {
        focusTransitionTimeState.value = seconds
    }

    override fun setFocusTransitioning(transitioning: Boolean) {
        focusTransitioningState.value = transitioning
    }

    /**
     * Stores the picks of the setters (exposure, white balance, focus, iris, stabilization) one after another in the order of the
     * calls (a focus reset stores its distance, then auto focus), off the caller's thread.
     */
    private val storeLock = Mutex()

    private fun store(block: suspend () -> Unit) {
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { storeLock.withLock { withContext(Dispatchers.Default) { block() } } }
    }

    fun setWhiteBalanceTemp(kelvin: Int) = setWhiteBalanceTint(kelvin, tintState.value)

    /** Manual white balance with both the temperature and the tint. */
    fun setWhiteBalanceTint(kelvin: Int, tint: Int) {
        whiteBalanceStateHolder.value = WhiteBalanceState.MANUAL
        cameraManager.setManualWhiteBalance(kelvin, tint)
        // Stored too (the values before the manual flag), as the stored settings are applied again on each later change.
        store { settingsManager.setTemperatureValue(kelvin); settingsManager.setTintValue(tint); settingsManager.setIsWhiteBalanceAuto(false) }
    }

    /** Auto lens: the logical camera picks the physical lens. */
    suspend fun setAutoCam(isAuto: Boolean) {
        autoCamState.value = isAuto
        val logical = lensStates().firstOrNull { it.isLogical }
        if (isAuto && logical != null) cameraManager.setCurrentCamera(logical.cameraId, false)
    }

    /** The back and front camera ids, cached by the gimbal's flip command (MultiTypeHolder2). */
    @JvmField var backCameraId: String? = null
    @JvmField var frontCameraId: String? = null

    /** Switches to the camera [cameraId] (the gimbal's flip command: the other side's camera). */
    fun switchCamera(cameraId: String) = cameraManager.setCurrentCamera(cameraId, false)

    suspend fun setActiveLens(lens: LensState) {
        autoCamState.value = lens.isLogical
        cameraManager.setCurrentCamera(lens.cameraId, false)
    }

    /** Turns the camera light on or off; a level of 0 or less keeps the current strength. */
    fun setLight(enabled: Boolean, level: Float): Boolean {
        if (currentCamera.value?.isFlashSupported != true) return false
        lightEnabledState.value = enabled
        setTorch(enabled, level)
        return true
    }

    suspend fun setOffSpeed(speed: Int) = SetOffSpeedAction(this, speed).run()

    suspend fun setOffSpeedRecording(enabled: Boolean) = SetOffSpeedRecordingAction(this, enabled).run()

    suspend fun setOffSpeedEnabled(enabled: Boolean) = setOffSpeedRecording(enabled)

    suspend fun setTimelapseRecording(enabled: Boolean) = SetTimelapseRecordingAction(this, enabled).run()

    suspend fun setTimelapseEnabled(enabled: Boolean) = setTimelapseRecording(enabled)

    suspend fun setTimelapseInterval(interval: TimelapseInterval) = SetTimelapseIntervalAction(this, interval).run()

    suspend fun setFrameRate(fps: Number) = applyFrameRate(fps)

    /** The project (playback) and off-speed frame rates a controller asks for. */
    suspend fun changeFrameRate(playbackFps: Int, offSpeedFps: Int) {
        setFrameRate(playbackFps as Number)
        setOffSpeed(offSpeedFps)
    }

    // ── what the settings screens read ───────────────────────────────────────────
    /** The open camera's recording sizes, as the settings check a resolution against them. */
    class CameraCapabilities(@JvmField val supportedResolutions: List<Size>)

    val cameraInfo: StateFlow<CameraCapabilities?> = currentCamera
        .map { camera -> camera?.let { CameraCapabilities((it.resolutions ?: emptyList<Any>()).mapNotNull { size -> size as? Size }) } }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /** The recording resolutions the app offers; cameraInfo tells which of them the open camera records. */
    val resolutions: List<ResolutionData> = NamedResolution.entries.map { ResolutionData(it.size) }

    /** The camera the settings ask for its model name: this one. */
    val camera: CameraModel get() = this

    fun modelName(): String = modelName

    /** The colour spaces of the open camera, REC709 before a camera is open. */
    val supportedColorSpaces: List<ColorSpaceProfile>
        get() = (currentCamera.value?.colorSpaceProfiles ?: listOf(ColorSpaceProfile.REC709)).mapNotNull { it as? ColorSpaceProfile }

    /** Per codec, the open camera's colour spaces that the device encoder records: 10-bit ones need a 10-bit encoder profile. */
    val colorSpacesByCodec: StateFlow<Map<Codec, List<ColorSpaceProfile>>> = currentCamera
        .map { _ -> Codec.entries.associateWith { codec -> supportedColorSpaces.filter { it.bitDepth == 8 || encodes10Bit(codec) } } }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    private fun encodes10Bit(codec: Codec): Boolean {
        val mime = when (codec) {
            Codec.H264 -> MediaFormat.MIMETYPE_VIDEO_AVC
            Codec.H265 -> MediaFormat.MIMETYPE_VIDEO_HEVC
            Codec.AV1 -> MediaFormat.MIMETYPE_VIDEO_AV1
            Codec.APV -> "video/apv"
        }
        val tenBit = when (codec) {
            Codec.H264 -> setOf(MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10)
            Codec.H265 -> setOf(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus)
            Codec.AV1 -> setOf(MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10, MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10HDR10, MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10HDR10Plus)
            Codec.APV -> null
        }
        return MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { info ->
            info.isEncoder && info.supportedTypes.any { it.equals(mime, ignoreCase = true) } &&
                (tenBit == null || info.getCapabilitiesForType(mime).profileLevels.any { it.profile in tenBit })
        }
    }

    /** The lenses the settings offer, by camera ID. */
    val availableLenses: StateFlow<List<String>> = lensStatesFlow
        .map { lenses -> lenses.map { it.cameraId } }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    private val audioManager: AudioManager? get() = context.getSystemService(AudioManager::class.java)

    /** A device's key, as the settings store it and the session looks the device up by it (audioSourceName: its id). */
    private fun deviceName(device: AudioDeviceInfo): String = audioSourceName(AudioDeviceItem(device), 0)

    /** The phone's own microphones, by key. */
    val builtInMics: List<String>
        get() = audioManager?.getDevices(AudioManager.GET_DEVICES_INPUTS).orEmpty()
            .filter { it.type == AudioDeviceInfo.TYPE_BUILTIN_MIC }.map(::deviceName)

    /** The audio outputs connected now, by key. */
    val audioOutputs: List<String>
        get() = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS).orEmpty().map(::deviceName)

    // ── CameraController ───────────────────────────────────────────────────────
    /** Camera2 always offers auto exposure. */
    override val exposureSupported: Boolean get() = true

    /** A fixed-focus lens reports a minimum focus distance of 0 and has no auto focus. */
    override val focusSupported: Boolean
        get() = (currentCamera.value?.focusDistanceRange?.upper as? Number)?.toFloat()?.let { it > 0.0f } ?: false

    override fun observeState(): StateFlow<Boolean> = cameraActive

    override fun cameraConnectedFlow(): StateFlow<Boolean> = cameraOpened

    override fun controlsAvailableFlow(): StateFlow<Boolean> = cameraOpened

    override fun recordingFlow(): StateFlow<Boolean> = stateOf(cameraManager.recordingState)

    override fun streamingFlow(): StateFlow<Boolean> = deviceSupportChecker.streamingState

    override fun whiteBalanceStateFlow(): StateFlow<WhiteBalanceState> = whiteBalanceStateHolder

    override fun focusStateFlow(): StateFlow<FocusState> = focusStateHolder

    override fun focusValueFlow(): StateFlow<Float> = focusValueState

    override fun autoExposurePriorityFlow(): StateFlow<AutoExposurePriority> = autoExposurePriorityState

    override fun exposureFrameFlow(): StateFlow<Float> = shutterValueState

    override fun exposureSettingsFlow(): StateFlow<ExposureState> = exposureStateHolder

    override fun currentZoomFlow(): StateFlow<Float> = zoomFactorState

    override fun shutterSpeedFlow(): StateFlow<Float> = shutterValueState

    override fun apertureFlow(): StateFlow<Float> = apertureState

    override fun videoModeFlow(): StateFlow<AppState.VideoMode> = deviceSupportChecker.videoModeState

    override fun zoomRangeFlow(): StateFlow<Range<Float>> = zoomRangeState

    override fun selectedCameraId(): String = currentCameraId()

    override fun setAutoExposure(enabled: Boolean) = setExposureAuto(enabled)

    override fun setZoom(zoomFactor: Float) = setZoomLevel(zoomFactor)

    fun setZoomRatio(zoomRatio: Float) = setZoomLevel(zoomRatio)

    @JvmName("setAutoFocusEnabledTo")
    fun setAutoFocusEnabled(enabled: Boolean) = setAutoFocus(enabled)

    /** Focuses at a position relative to the lens's focus range: 0 is its start, 1 its end. */
    fun setFocusPosition(position: Float) {
        val range = focusRangeState.value
        setFocusDistance(range.lower + position * (range.upper - range.lower))
    }

    override fun setShutterSpeed(speed: Float) = setShutter(speed)

    override fun setWhiteBalance(kelvin: Int, tint: Int) = setWhiteBalanceTint(kelvin, tint)

    override fun toggleLight(): Boolean {
        val enabled = !lightEnabledState.value
        return setLight(enabled, 0.0f) && enabled
    }

    // ── CameraSettingsBase ──────────────────────────────────────────────────────
    override val orientationFlow: StateFlow<*> get() = orientationState
    override val exposureFlow get() = exposureStateHolder
    override val zoomRatio: Float get() = zoomFactorState.value
    override val shutterFlow get() = shutterValueState
    override val isoFlow get() = isoState
    override val isLocked: Boolean get() = exposureStateHolder.value == ExposureState.LOCKED
    override val isAutoFocusEnabled: Boolean get() = focusStateHolder.value == FocusState.AUTO
    override val focusFlow get() = focusValueState
    override val apertureFlow get() = apertureState
    override val meteringFlow get() = meteringPoint
    override val frameRateFlow get() = frameRateHolder
    override val exposureBiasFlow get() = exposureCompState
    override val autoExposureLockFlow: StateFlow<Boolean> = stateOf(cameraManager.exposureLockState)
    override val focusLockFlow: StateFlow<Boolean> = stateOf(cameraManager.focusLockState)
    override val isHdrEnabled: Boolean get() = hdrEnabled.value
    override val whiteBalanceFlow get() = whiteBalanceStateHolder
    override val temperatureFlow get() = kelvinState
    override val tintFlow get() = tintState
    override val histogramFlow: StateFlow<*> get() = showHistogram
    override val zebraFlow get() = zebraState
    override val focusPeakingFlow get() = focusAssistState
    override val colorFlow: StateFlow<*> = stateOf<Any?>(cameraManager.colorSpaceState)
    override val supportedResolutionsFlow get() = MutableStateFlow(currentCamera.value?.resolutions ?: emptyList<Any>())
    override val resolutionFlow get() = resolutionState
    override val isRecording2: Boolean get() = cameraManager.recordingState.value == true
    override val micFlow get() = micState
    override val codecFlow get() = codecState
    override val modelName: String get() = android.os.Build.MODEL
    override val torchFlow get() = torchEnabled
    override val recordingFlow: StateFlow<*> = stateOf<Any?>(cameraManager.recordingState)
    override val stabilizationFlow get() = stabilizationModeState
    override val timelapseFlow get() = timelapseState
    override val lensFlow get() = activeLensState
    override val overlayFlow get() = gridVisible
    override val audioLevelFlow get() = audioLevelState
    override val contrastFlow get() = contrastState
    override val saturationFlow get() = saturationState
    override val sharpnessFlow get() = sharpnessState
    override val brightnessFlow get() = brightnessState
    override val colorProfileFlow: StateFlow<*> = stateOf<Any?>(cameraManager.colorSpaceState)
    override val batteryFlow get() = batteryState
    override val flashFlow get() = lightEnabledState
    override val storageFlow get() = storageState
    override val availableValuesFlow get() = isoOptionsState
    override val exposurePriorityFlow get() = autoExposurePriorityState
    override val currentProfileName: String get() = presets.value.firstOrNull()?.toString() ?: ""

    override suspend fun setAutoExposureLockAsync(newValue: Boolean, onExposureChanged: unnamed.OnExposureChanged) {
        cameraManager.setAutoExposure(true, autoExposurePriorityState.value, newValue, null, null, null)
        exposureStateHolder.value = if (newValue) ExposureState.LOCKED else ExposureState.AUTO
    }

    override fun setZoomLevel(zoomRatio: Float) {
        cameraManager.setZoomRatio(zoomRatio)
        // Stored too, within the lens's range as the camera takes it, as the stored settings are applied (and their zoom
        // shown) again on each later change.
        val ratio = currentCamera.value?.zoomRatioRange?.clamp(zoomRatio) as Float? ?: zoomRatio
        store { SetZoomRatioAction(this, ratio).run() }
    }

    override fun setExposureBias(newValue: Float) {
        val range = exposureCompRangeState.value
        cameraManager.setAutoExposure(true, autoExposurePriorityState.value, false, null, null, newValue.coerceIn(range.lower, range.upper))
    }

    override suspend fun setShutterAsync(newValueMicroFourThirdsValue: Int, onExposureChanged: unnamed.OnExposureChanged, verticalOrientation: Function0<*>) {
        cameraManager.setShutter(newValueMicroFourThirdsValue.toFloat())
        exposureStateHolder.value = ExposureState.MANUAL
    }

    override suspend fun setIsoAsync(newValue: Number, onExposureChanged: unnamed.OnExposureChanged, verticalOrientation: Function0<*>) {
        setIso(newValue.toInt())
    }

    override fun setAutoExposurePriority(newPriority: AutoExposurePriority) {
        autoExposurePriorityState.value = newPriority
        cameraManager.setAutoExposure(exposureStateHolder.value != ExposureState.MANUAL, newPriority, isLocked, null, null, null)
    }

    override fun setAutoFocus(newValue: Boolean) {
        focusStateHolder.value = if (newValue) FocusState.AUTO else FocusState.MANUAL
        cameraManager.setAutoFocus(newValue)
        store { applyAutoFocus(newValue) }
    }

    override fun setFocusDistance(newValue: Float) {
        focusStateHolder.value = FocusState.MANUAL
        cameraManager.setFocusDistance(newValue)
        // Stored as the share of the lens's focus range that the stored settings hold, before the manual flag.
        store { settingsManager.setFocusValue(newValue.remapValue(focusRangeState.value, UNIT_RANGE)); applyFocusDistance() }
    }

    override suspend fun setFocusLockAsync(newValue: Boolean, onExposureChanged: unnamed.OnExposureChanged) {
        focusStateHolder.value = if (newValue) FocusState.MANUAL else FocusState.AUTO
        cameraManager.setAutoFocus(!newValue)
        cameraManager.focusLockState.value = newValue
    }

    override fun setMeteringPoint(newValue: PointF) {
        meteringPoint.value = newValue
        cameraManager.triggerAutoExposure(regionAround(newValue))
    }

    /** A single-shot auto exposure around [point], or over the default metering regions when null. */
    fun runAutoExposure(point: PointF?) = cameraManager.triggerAutoExposure(point?.let { regionAround(it) })

    override fun setFocusPoint(newValue: PointF) {
        focusPoint.value = newValue
        cameraManager.triggerAutoFocus(regionAround(newValue))
    }

    override fun setAperture2(newValueF: Float) = cameraManager.setAperture(newValueF)

    /** The auto lens switch (the watch's), under the settings' name. */
    override suspend fun setHdrEnabledAsync(newValue: Boolean, onExposureChanged: unnamed.OnExposureChanged) {
        setAutoCam(newValue)
    }

    override suspend fun setWhiteBalanceAsync(newValue: com.obrodex.android.rest.models.WhiteBalance, onExposureChanged: unnamed.OnExposureChanged, verticalOrientation: Function1<*, *>) {
        whiteBalanceStateHolder.value = WhiteBalanceState.MANUAL
        cameraManager.setManualWhiteBalance(newValue.whiteBalance, newValue.tint ?: tintState.value)
    }

    override fun setTint2(newValue: Float) {
        whiteBalanceStateHolder.value = WhiteBalanceState.MANUAL
        cameraManager.setManualWhiteBalance(kelvinState.value, newValue.toInt())
    }

    override fun setSharpness(newValue: Float) {
        sharpnessState.value = newValue
        cameraManager.setSharpening(newValue > 0.0f)
    }

    /** The autofocus switch (the REST autoFocus and the watch's), under the settings' name. */
    override fun setHdrEnabled(newValue: Boolean) {
        setAutoFocus(newValue)
    }

    override fun setResolution(width: Int, height: Int) {
        resolutionState.value = width to height
    }

    override fun setFrameRate(newValue: Int) {
        scope.launch { applyFrameRate(newValue) }
    }

    override fun setShowHistogram(newValue: Boolean) {
        showHistogram.value = newValue
    }

    /**
     * The locked AE/AF point (a controller's LOCK_AE_AF, the REST auto focus target, the watch's
     * lock): focus and exposure meter there and hold; the reticle, which the REST target and the
     * controller's point of interest read back, shows it locked.
     */
    override fun setZoomCenter(newValue: PointF) {
        zoomCenter.value = newValue
        reticleState.value = ReticleStateNormalized(newValue, true, com.obrodex.android.ui.entity.ReticleState.Feature.AEAF)
        cameraManager.triggerAfAe(regionAround(newValue), true)
    }

    /** Clears the zoom point; the REST server's auto focus clear passes null. */
    fun setZoomCenter(@Suppress("UNUSED_PARAMETER") none: Nothing?) {
        zoomCenter.value = null
        reticleState.value = ReticleStateNormalized(null, false, com.obrodex.android.ui.entity.ReticleState.Feature.AEAF)
    }

    override fun setTouchPoint(newValue: PointF) {
        // A touch focuses and meters on the same point.
        focusPoint.value = newValue
        cameraManager.triggerAfAe(regionAround(newValue), false)
    }

    override fun setPanPoint(point: PointF) {
        panPoint.value = point
    }

    override fun setGridVisible(newValue: Boolean) {
        gridVisible.value = newValue
    }

    override fun setReticleVisible(newValue: Boolean) {
        reticleVisible.value = newValue
    }

    override fun setWhiteBalanceState(newValue: WhiteBalanceState) {
        whiteBalanceStateHolder.value = newValue
        when (newValue) {
            WhiteBalanceState.AUTO -> { cameraManager.setAutoWhiteBalance(true, false); store { applyAutoWhiteBalance(newValue) } }
            WhiteBalanceState.LOCKED -> cameraManager.setAutoWhiteBalance(true, true)
            else -> setWhiteBalanceTint(kelvinState.value, tintState.value)
        }
    }

    override fun setStabilizationMode(newValue: StabilizationMode) {
        stabilizationModeState.value = newValue
        cameraManager.setStabilization(newValue == StabilizationMode.OPTICAL, newValue != StabilizationMode.OFF && newValue != StabilizationMode.OPTICAL)
        store { SetStabilizationModeAction(this, newValue).run() }
    }

    override suspend fun setTimelapseIntervalAsync(interval: TimelapseInterval, onFinish: unnamed.OnExposureChanged, onStarted: Function0<*>) {
        onStarted.invoke()
        timelapseState.value = interval
        setTimelapseInterval(interval)
    }

    override fun startCapture() {
        cameraManager.awaitReady()
    }

    override fun clearFocusPoint() {
        focusPoint.value = null
        meteringPoint.value = null
        setZoomCenter(null)
        cameraManager.setAutoFocus(true)
        // The point's exposure lock is let go: the exposure is metered again over the default regions.
        runAutoExposure(null)
    }

    override fun resetSettings() {
        exposureStateHolder.value = ExposureState.AUTO
        whiteBalanceStateHolder.value = WhiteBalanceState.AUTO
        focusStateHolder.value = FocusState.AUTO
        cameraManager.setAutoExposure(true, autoExposurePriorityState.value, false, null, null, 0.0f)
        cameraManager.setAutoWhiteBalance(true, false)
        cameraManager.setAutoFocus(true)
        store { updateExposureState(ExposureState.AUTO); applyAutoWhiteBalance(WhiteBalanceState.AUTO); applyAutoFocus(true) }
    }

    override fun setBrightness(newValue: Float) {
        brightnessState.value = newValue
    }

    override fun setPresets(preSets: List<*>) {
        presets.value = preSets
    }

    // ── REST server (com.obrodex.android.rest.routes) ────────────────────────────
    private fun <T> ok(data: T) = RestResponse(RestResult.OK, data)

    /** A result without data; [T] is the type of data the OK answer would carry. */
    private fun <T> failed(result: RestResult, none: T? = null) = RestResponse(result, none)

    /** The device name that the REST product info reports. */
    val deviceName: StateFlow<String> = MutableStateFlow(android.os.Build.MODEL ?: "")

    val appVersion: String
        get() = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

    /** The standard project frame rates that the open camera can run. */
    val frameRates: List<Int>
        get() = STANDARD_FRAME_RATES.filter { frameRateRangeState.value.contains(it) }

    val shutterModeState = MutableStateFlow(ShutterMode.SPEED)
    val offSpeedEnabledState = MutableStateFlow(false)

    /** The off-speed frame rates the open camera offers: the standard rates within its frame-rate range. */
    val offSpeeds: StateFlow<List<Int>> = frameRateRangeState
        .map { range -> STANDARD_FRAME_RATES.filter { range.contains(it) } }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** The camera-side settings the setting actions apply: frame rate per output and timelapse. */
    inner class CameraManagerSettings {
        /** A null [type] sets the rate of every output. */
        fun setFrameRate(value: Float, type: CameraOutputType?) = cameraManager.setFrameRate(value, type)

        fun setTimelapseEnabled(enabled: Boolean) = cameraManager.setTimelapse(enabled)
    }

    val cameraSettings = CameraManagerSettings()
    val offSpeedFrameRateState = MutableStateFlow(0)

    private fun shutterAngleFor(speed: Float): Int =
        if (speed <= 0.0f) 0 else (360.0f * frameRateHolder.value / speed).roundToInt()

    private fun speedForAngle(angle: Int): Float = 360.0f * frameRateHolder.value / angle

    /** Shutter speeds (reciprocal seconds) the open camera's exposure time range allows. */
    private fun supportedShutterSpeeds(): List<Int> {
        @Suppress("UNCHECKED_CAST")
        val range = currentCamera.value?.exposureTimeRange as Range<Long>? ?: return STANDARD_SHUTTER_SPEEDS
        return STANDARD_SHUTTER_SPEEDS.filter { range.contains(1_000_000_000L / it) }
    }

    fun getShutter() = ok(
        Shutter(
            shutterSpeed = shutterValueState.value.roundToInt(),
            shutterAngle = shutterAngleFor(shutterValueState.value),
            continuousShutterAutoExposure = exposureStateHolder.value == ExposureState.AUTO,
            measurement = shutterModeState.value,
        )
    )

    fun setShutter(shutter: Shutter): RestResult {
        val speed = shutter.shutterSpeed?.toFloat()
            ?: shutter.shutterAngle?.takeIf { it > 0 }?.let { speedForAngle(it) }
        if (shutter.measurement != null) shutterModeState.value = shutter.measurement
        if (speed != null) setShutter(speed)
        else if (shutter.continuousShutterAutoExposure == true) setExposureAuto(true)
        else if (shutter.measurement == null) return RestResult.BAD_REQUEST
        return RestResult.NO_CONTENT
    }

    fun setShutterMode(mode: ShutterMode): RestResult {
        shutterModeState.value = mode
        return RestResult.NO_CONTENT
    }

    fun shutterMeasurement() = ok(VideoShutterMeasurement(shutterModeState.value))

    fun supportedShutters() = run {
        val speeds = supportedShutterSpeeds()
        return@run ok(VideoSupportedShutters(speeds.map { shutterAngleFor(it.toFloat()) }.distinct().sorted(), speeds))
    }

    /** Shutter speeds whose exposure spans whole half-cycles of 50 Hz or 60 Hz mains light. */
    fun videoFlickerFreeShutters() = run {
        val speeds = supportedShutterSpeeds().filter { 100 % it == 0 || 120 % it == 0 }
        return@run ok(VideoFlickerFreeShutters(speeds.map { shutterAngleFor(it.toFloat()) }.distinct().sorted(), speeds))
    }

    fun getVideoIso() = ok(VideoIso(isoState.value))

    fun getVideoSupportedIsos() = run {
        @Suppress("UNCHECKED_CAST")
        val range = currentCamera.value?.isoRange as Range<Int>?
        val isos = isoOptionsState.value.ifEmpty {
            if (range == null) emptyList() else STANDARD_ISOS.filter { range.contains(it) }
        }
        return@run ok(VideoSupportedIsos(isos))
    }

    fun videoAutoExposure() = ok(
        AutoExposure(
            when (exposureStateHolder.value) {
                ExposureState.AUTO -> AutoExposureMode.CONTINUOUS
                ExposureState.LOCKED -> AutoExposureMode.ONE_SHOT
                else -> AutoExposureMode.OFF
            }
        )
    )

    /** Holds (or releases) the auto exposure at its current value. */
    fun setExposureLocked(locked: Boolean) {
        exposureStateHolder.value = if (locked) ExposureState.LOCKED else ExposureState.AUTO
        cameraManager.setAutoExposure(true, autoExposurePriorityState.value, locked, null, null, null)
    }

    fun videoDetailSharpening() = ok(DetailSharpening(sharpnessState.value > 0.0f))

    fun setVideoEnabled(enabled: Boolean): RestResult {
        setSharpness(if (enabled) 1.0f else 0.0f)
        return RestResult.NO_CONTENT
    }

    val whiteBalance
        get() = ok(WhiteBalance(kelvinState.value, tintState.value))

    val whiteBalanceDescription
        get() = ok(WhiteBalanceDescription(serializedRange(whiteBalanceRangeState.value), serializedRange(tintRangeState.value)))

    fun getWhiteBalanceTint() = ok(WhiteBalanceTint(tintState.value))

    fun getWhiteBalanceTintRange() = ok(WhiteBalanceTintRange(serializedRange(tintRangeState.value)))

    fun updateWhiteBalance(whiteBalance: WhiteBalance): RestResult {
        if (!whiteBalanceRangeState.value.contains(whiteBalance.whiteBalance)) return RestResult.BAD_REQUEST
        val tint = whiteBalance.tint ?: tintState.value
        if (!tintRangeState.value.contains(tint)) return RestResult.BAD_REQUEST
        setWhiteBalanceTint(whiteBalance.whiteBalance, tint)
        return RestResult.NO_CONTENT
    }

    private fun serializedRange(range: Range<Int>) =
        SerializedRange(range.lower.toDouble(), range.upper.toDouble())

    // Lens: aperture stops are 2·log2(f-number).
    private fun apertureStop(fNumber: Float): Double = 2.0 * ln(fNumber.toDouble()) / ln(2.0)

    fun irisDescription() = run {
        val apertures = apertureValuesState.value.ifEmpty { listOf(apertureState.value) }.filter { it > 0.0f }
        if (apertures.isEmpty()) return@run failed<IrisDescription>(RestResult.NOT_FOUND)
        val min = apertures.min()
        val max = apertures.max()
        return@run ok(
            IrisDescription(
                controllable = apertures.size > 1,
                apertureStop = IrisDescription.ApertureStop(apertureStop(min).toFloat(), apertureStop(max).toFloat()),
                apertureNumber = SerializedRange(min.toDouble(), max.toDouble()),
                normalized = SerializedRange(0.0, 1.0),
                capabilities = mapOf("apertureStop" to true, "normalized" to (apertures.size > 1)),
            )
        )
    }

    fun currentAperture() = run {
        val fNumber = apertureState.value
        if (fNumber <= 0.0f) return@run failed<LensAperture>(RestResult.NOT_FOUND)
        val apertures = apertureValuesState.value.sorted()
        val normalized = if (apertures.size > 1) apertures.indexOf(fNumber).coerceAtLeast(0).toDouble() / (apertures.size - 1) else 0.0
        return@run ok(LensAperture(apertureStop(fNumber), normalized = normalized))
    }

    fun applyAperture(aperture: LensAperture): RestResult {
        val apertures = apertureValuesState.value.sorted()
        if (apertures.isEmpty()) return RestResult.BAD_REQUEST
        val normalized = aperture.normalized ?: aperture.normalised
        val target = if (normalized != null) {
            apertures[(normalized.coerceIn(0.0, 1.0) * (apertures.size - 1)).roundToInt()]
        } else {
            val fNumber = 2.0.pow(aperture.apertureStop / 2.0)
            apertures.minBy { abs(it - fNumber) }
        }
        setAperture(target)
        return RestResult.NO_CONTENT
    }

    fun currentZoom() = run {
        val range = zoomRangeState.value
        val ratio = zoomFactorState.value
        val span = range.upper - range.lower
        val focal = currentCamera.value?.focalLength ?: 0.0f
        return@run ok(
            LensZoom(
                focalLength = (focal * ratio).roundToInt(),
                normalized = if (span > 0.0f) ((ratio - range.lower) / span).toDouble() else 0.0,
            )
        )
    }

    fun applyZoom(zoom: LensZoom): RestResult {
        val range = zoomRangeState.value
        val normalized = zoom.normalized ?: zoom.normalised
        val focal = currentCamera.value?.focalLength ?: 0.0f
        val ratio = when {
            normalized != null -> range.lower + normalized.toFloat().coerceIn(0.0f, 1.0f) * (range.upper - range.lower)
            zoom.focalLength != null && focal > 0.0f -> zoom.focalLength / focal
            else -> return RestResult.BAD_REQUEST
        }
        setZoomLevel(ratio.coerceIn(range.lower, range.upper))
        return RestResult.NO_CONTENT
    }

    fun getAutoLensMode() = ok(AutoLensMode(autoCamState.value, lensStates().any { it.isLogical }))

    suspend fun setAutoLensModeEnabled(enabled: Boolean): RestResult {
        if (lensStates().none { it.isLogical }) return RestResult.BAD_REQUEST
        setAutoCam(enabled)
        return RestResult.NO_CONTENT
    }

    fun getAutoFocusStatus() = ok(
        AutoFocusStatus(
            supported = currentCamera.value?.isManualFocusSupported == true,
            enabled = focusStateHolder.value == FocusState.AUTO,
        )
    )

    private fun lensCameraInfo(lens: LensState) = LensCameraInfo(
        id = lens.cameraId,
        facing = when (lens.lensFacing) {
            com.obrodex.android.utils.entity.LensFacing.FRONT -> LensFacingDirection.FRONT
            com.obrodex.android.utils.entity.LensFacing.EXTERNAL -> LensFacingDirection.EXTERNAL
            else -> LensFacingDirection.BACK
        },
        focalLength = lens.focalLength,
        zoomFactor = lens.zoomFactor,
        isActive = lens.isSelected,
        isAvailable = lens.isEnabled,
        index = lens.index,
    )

    fun getLensCameraInfoResponse() = run {
        val lens = activeLensState.value ?: return@run failed<LensCameraInfo>(RestResult.NOT_FOUND)
        return@run ok(lensCameraInfo(lens))
    }

    fun getLensCamerasResponse() = ok(LensCamerasResponse(lensStates().map { lensCameraInfo(it) }))

    suspend fun setActiveLens(lensId: String): RestResult {
        val lens = lensStates().firstOrNull { it.cameraId == lensId && it.isEnabled } ?: return RestResult.NOT_FOUND
        setActiveLens(lens)
        return RestResult.NO_CONTENT
    }

    fun getOpticalImageStabilizationResponse() = ok(
        OpticalImageStabilization(
            enabled = stabilizationModeState.value == StabilizationMode.OPTICAL,
            controlAvailable = StabilizationMode.OPTICAL in stabilizationModesState.value,
        )
    )

    // Formats: the codec and audio format are the recording settings.
    private fun codecName(codec: Codec) = codec.name

    private fun parseCodec(name: String): Codec? =
        Codec.entries.firstOrNull { it.name.equals(name.replace(".", "").replace(" ", ""), ignoreCase = true) }

    private suspend fun currentCodecFormat() = CodecFormat(codecName(settingsManager.codec.first()), CONTAINER)

    private fun currentVideoFormat(): VideoFormat {
        val (width, height) = resolutionState.value
        val fps = frameRateHolder.value
        return VideoFormat(name = "${width}x$height @ $fps", frameRate = fps.toString(), width = width, height = height, interlaced = false)
    }

    suspend fun getSystemSummary() = ok(SystemSummary(currentCodecFormat(), currentVideoFormat()))

    suspend fun getCodecFormat() = ok(currentCodecFormat())

    suspend fun updateCodecFormat(codecFormat: CodecFormat): RestResult {
        val codec = parseCodec(codecFormat.codec) ?: return RestResult.BAD_REQUEST
        settingsManager.setCodec(codec)
        return RestResult.NO_CONTENT
    }

    // ── what the subordinate's REST property events publish (LensZoom, ZoomDescription, SupportedFormat and VideoFormat PublishHandler, WhiteBalanceTintRangePublisher) ──
    val lensZoomState: StateFlow<LensZoom?> = combine(zoomFactorState, zoomRangeState, currentCamera) { ratio, range, camera ->
        val span = range.upper - range.lower
        LensZoom(
            focalLength = ((camera?.focalLength ?: 0.0f) * ratio).roundToInt(),
            normalized = if (span > 0.0f) ((ratio - range.lower) / span).toDouble() else 0.0,
        )
    }.stateIn(scope, SharingStarted.Eagerly, null)

    val zoomDescriptionState: StateFlow<ZoomDescription?> = combine(zoomRangeState, currentCamera) { range, camera ->
        val focal = camera?.focalLength ?: 0.0f
        ZoomDescription(
            controllable = range.upper > range.lower,
            focalLength = ZoomDescription.FocalLength(focal * range.lower, focal * range.upper),
            normalized = SerializedRange(0.0, 1.0),
        )
    }.stateIn(scope, SharingStarted.Eagerly, null)

    val videoFormatState: StateFlow<VideoFormat?> get() = MutableStateFlow(currentVideoFormat())

    val supportedFormatState: StateFlow<SupportedFormatData?> get() = MutableStateFlow(getSupportedFormatData().data)

    val tintRangeFlow: StateFlow<Range<Int>> get() = tintRangeState

    /** The tint range as the REST API publishes it. */
    val whiteBalanceTintRangeState: StateFlow<WhiteBalanceTintRange?> by lazy {
        tintRangeState.map { WhiteBalanceTintRange(serializedRange(it)) }
            .stateIn(scope, SharingStarted.Eagerly, WhiteBalanceTintRange(serializedRange(tintRangeState.value)))
    }

    // ── REST property events: the lens, video and system properties a client subscribes to ──
    // Each value is read when its publisher sends it, from the state its change flow is (or feeds).
    private val subscriptionJobs = LinkedHashMap<EventProperty, Job>()

    val apertureChanges: StateFlow<Float> get() = apertureState
    fun lensApertureState(): StateFlow<LensAperture?> = MutableStateFlow(currentAperture().data)
    val lensZoomFlow: StateFlow<LensZoom?> get() = lensZoomState
    val lensZoomDetailFlow: StateFlow<ZoomDescription?> get() = zoomDescriptionState
    val focusPositionFlow: StateFlow<Float> get() = focusValueState
    fun focusPositionHolder(): StateFlow<LensFocus?> = MutableStateFlow(focusRangeState.value.let { range ->
        val span = range.upper - range.lower
        LensFocus(normalized = if (span > 0.0f) ((focusValueState.value - range.lower) / span).toDouble() else 0.0)
    })
    fun getVideoIsoState(): StateFlow<VideoIso?> = MutableStateFlow(getVideoIso().data)
    val shutterValueFlow: StateFlow<Float> get() = shutterValueState
    fun getShutterState(): StateFlow<Shutter?> = MutableStateFlow(getShutter().data)
    fun getCodecState(): StateFlow<CodecFormat?> = MutableStateFlow(CodecFormat(codecName(settingsManager.codec.value), CONTAINER))
    val apertureValuesFlow: StateFlow<List<Float>> get() = apertureValuesState
    fun irisState(): StateFlow<IrisDescription?> = MutableStateFlow(irisDescription().data)
    val focusRangeFlow: StateFlow<Range<Float>> get() = focusRangeState
    fun focusDescriptionHolder(): StateFlow<com.obrodex.android.rest.models.FocusDescription?> = MutableStateFlow(focusRangeState.value.let { range ->
        com.obrodex.android.rest.models.FocusDescription(
            controllable = currentCamera.value?.isManualFocusSupported == true,
            focusDistance = com.obrodex.android.rest.models.FocusDescription.FocusDistance(range.lower, range.upper),
            normalized = SerializedRange(0.0, 1.0),
            capabilities = mapOf("normalized" to true),
        )
    })
    val zoomDescriptionFlow: StateFlow<ZoomDescription?> get() = zoomDescriptionState
    val autoFocusFlow: StateFlow<FocusState> get() = focusStateHolder
    fun autoFocusHolder(): StateFlow<AutoFocusStatus?> = MutableStateFlow(getAutoFocusStatus().data)
    fun stabilizationHolder(): StateFlow<OpticalImageStabilization?> = MutableStateFlow(getOpticalImageStabilizationResponse().data)
    fun lensStateHolder(): StateFlow<LensCamerasResponse?> = MutableStateFlow(getLensCamerasResponse().data)
    val lensInfoFlow: StateFlow<LensState?> get() = activeLensState
    val lensInfoUpdatesFlow: StateFlow<List<LensState>> get() = lensStatesFlow
    fun lensInfoHolder(): StateFlow<LensCameraInfo?> = MutableStateFlow(getLensCameraInfoResponse().data)
    val autoLensModeFlow: StateFlow<Boolean> get() = autoCamState
    fun autoLensModeHolder(): StateFlow<AutoLensMode?> = MutableStateFlow(getAutoLensMode().data)
    fun getFormatsHolder(): StateFlow<SupportedFormats?> = MutableStateFlow(getSupportedFormats().data)
    fun getAudioFormatState(): StateFlow<RestAudioCodec?> = MutableStateFlow(RestAudioCodec(settingsManager.audioFormat.value.name))
    fun getVideoSupportedIsosState(): StateFlow<VideoSupportedIsos?> = MutableStateFlow(getVideoSupportedIsos().data)
    val whiteBalanceRangeFlow: StateFlow<Range<Int>> get() = whiteBalanceRangeState
    val whiteBalanceDescriptionState: StateFlow<WhiteBalanceDescription?> get() = MutableStateFlow(whiteBalanceDescription.data)
    val whiteBalanceTintState: StateFlow<WhiteBalanceTint?> get() = MutableStateFlow(getWhiteBalanceTint().data)
    fun shutterMeasurementState(): StateFlow<VideoShutterMeasurement?> = MutableStateFlow(shutterMeasurement().data)
    fun supportedShuttersState(): StateFlow<VideoSupportedShutters?> = MutableStateFlow(supportedShutters().data)
    fun flickerFreeShuttersState(): StateFlow<VideoFlickerFreeShutters?> = MutableStateFlow(videoFlickerFreeShutters().data)
    val autoExposureFlow: StateFlow<ExposureState> get() = exposureStateHolder
    val detailSharpeningFlow: kotlinx.coroutines.flow.Flow<Boolean> get() = sharpnessState.map { it > 0.0f }
    fun detailSharpeningHolder(): StateFlow<DetailSharpening?> = MutableStateFlow(videoDetailSharpening().data)

    /** Sends the property's value now and each time it changes, from the publisher that serves it. */
    override fun onSubscribedToProperty(property: EventProperty, param: String?): Pair<EventProperty, Any?>? {
        val value: Any?
        val publisher: suspend CoroutineScope.() -> Unit
        when (property) {
            EventProperty.LENS_IRIS -> { value = lensApertureState().value; publisher = { subscribeValidatedProperty(this@CameraModel, property) } }
            EventProperty.LENS_IRIS_DESCRIPTION -> { value = irisState().value; publisher = { publishIrisState(property) } }
            EventProperty.LENS_FOCUS -> { value = focusPositionHolder().value; publisher = { validateFocusPosition(property) } }
            EventProperty.LENS_FOCUS_DESCRIPTION -> { value = focusDescriptionHolder().value; publisher = { validateFocusDescription(property) } }
            EventProperty.LENS_ZOOM -> { value = lensZoomState.value; publisher = LensZoomPublisher(this, property) }
            EventProperty.LENS_ZOOM_DESCRIPTION -> { value = zoomDescriptionState.value; publisher = ZoomDescriptionPublisher(this, property) }
            EventProperty.LENS_FOCUS_AUTO_FOCUS -> { value = autoFocusHolder().value; publisher = { observeAutoFocus(property) } }
            EventProperty.LENS_OIS -> { value = stabilizationHolder().value; publisher = { observeOpticalStabilization(property) } }
            EventProperty.LENS_CAMERAS -> { value = lensStateHolder().value; publisher = { validateLensStates(property) } }
            EventProperty.LENS_CAMERAS_ACTIVE -> { value = lensInfoHolder().value; publisher = { validateLensInfo(property) } }
            EventProperty.LENS_CAMERAS_AUTO -> { value = autoLensModeHolder().value; publisher = { validateAutoLensMode(property) } }
            EventProperty.SYSTEM_FORMAT -> { value = supportedFormatState.value; publisher = { collectSupportedFormatProperty(property) } }
            EventProperty.SYSTEM_VIDEO_FORMAT -> { value = videoFormatState.value; publisher = VideoFormatPublisher(this, property) }
            EventProperty.SYSTEM_SUPPORTED_FORMATS -> { value = getFormatsHolder().value; publisher = { collectSubscribedProperty(property) } }
            EventProperty.SYSTEM_CODEC_FORMAT -> { value = getCodecState().value; publisher = { collectCodecProperty(property) } }
            EventProperty.SYSTEM -> { value = SystemSummary(getCodecState().value, videoFormatState.value); publisher = { combine(settingsManager.codec, resolutionFlow, frameRateFlow) { _, _, _ -> SystemSummary(getCodecState().value, videoFormatState.value) }.drop(1).collectLatest { subscriptionManager.emitEvent(null, property, it) } } }
            EventProperty.SYSTEM_AUDIO_CODEC -> { value = getAudioFormatState().value; publisher = { collectAudioFormatProperty(property) } }
            EventProperty.VIDEO_ISO -> { value = getVideoIsoState().value; publisher = { collectVideoIsoProperty(property) } }
            EventProperty.VIDEO_SUPPORTED_ISOS -> { value = getVideoSupportedIsosState().value; publisher = { isoOptionsState.collectLatest { emitVideoSupportedIsosProperty(property, it) } } }
            EventProperty.VIDEO_WHITE_BALANCE -> { value = whiteBalance.data; publisher = { WhiteBalancePublisher(this@CameraModel, property).run() } }
            EventProperty.VIDEO_WHITE_BALANCE_DESCRIPTION -> { value = whiteBalanceDescriptionState.value; publisher = { WhiteBalanceDescriptionPublisher(this@CameraModel, property).run() } }
            EventProperty.VIDEO_WHITE_BALANCE_TINT -> { value = whiteBalanceTintState.value; publisher = { WhiteBalanceTintPublisher(this@CameraModel, property).run() } }
            EventProperty.VIDEO_WHITE_BALANCE_TINT_DESCRIPTION -> { value = whiteBalanceTintRangeState.value; publisher = { WhiteBalanceTintRangePublisher(this@CameraModel, property).run() } }
            EventProperty.VIDEO_SHUTTER -> { value = getShutterState().value; publisher = { publishShutter(property) } }
            EventProperty.VIDEO_SHUTTER_MEASUREMENT -> { value = shutterMeasurementState().value; publisher = { publishShutterMeasurement(property) } }
            EventProperty.VIDEO_SUPPORTED_SHUTTERS -> { value = supportedShuttersState().value; publisher = { publishSupportedShutters(property) } }
            EventProperty.VIDEO_FLICKER_FREE_SHUTTERS -> { value = flickerFreeShuttersState().value; publisher = { frameRateHolder.collectLatest(FlickerFreeShuttersPublisher(this@CameraModel, property)) } }
            EventProperty.VIDEO_AUTO_EXPOSURE -> { value = videoAutoExposure().data; publisher = { observeAutoExposure(property) } }
            EventProperty.VIDEO_DETAIL_SHARPENING -> { value = detailSharpeningHolder().value; publisher = { observeDetailSharpening(property) } }
            else -> return null
        }
        synchronized(subscriptionJobs) {
            if (!subscriptionJobs.containsKey(property)) subscriptionJobs[property] = scope.launch(block = publisher)
        }
        return property to value
    }

    override fun onUnsubscribedFromProperty(property: EventProperty, param: String?) {
        synchronized(subscriptionJobs) { subscriptionJobs.remove(property) }?.cancel()
    }

    fun getVideoFormat() = ok(currentVideoFormat())

    suspend fun updateVideoFormat(videoFormat: VideoFormat): RestResult {
        val fps = videoFormat.frameRate.toFloatOrNull() ?: return RestResult.BAD_REQUEST
        if (videoFormat.width <= 0 || videoFormat.height <= 0) return RestResult.BAD_REQUEST
        com.obrodex.android.camera.model.updateVideoFormat(fps, this, Size(videoFormat.width, videoFormat.height))
        return RestResult.NO_CONTENT
    }

    fun getSupportedFormats() = run {
        val fps = frameRates.map { it.toString() }
        val codecs = Codec.entries.map { codecName(it) }
        val sizes = (currentCamera.value?.resolutions ?: emptyList<Any>()).mapNotNull { it as? Size }
        val infos = if (sizes.isEmpty()) listOf(SupportedFormatsInfo(codecs, fps))
        else sizes.map { SupportedFormatsInfo(codecs, fps, recordResolution = Resolution(it.width, it.height)) }
        return@run ok(SupportedFormats(infos))
    }

    fun getSupportedFormatData() = run {
        val (width, height) = resolutionState.value
        val range = frameRateRangeState.value
        return@run ok(
            SupportedFormatData(
                codec = codecName(settingsManager.codec.value),
                frameRate = frameRateHolder.value.toString(),
                maxOffSpeedFrameRate = range.upper.toDouble(),
                minOffSpeedFrameRate = range.lower.toDouble(),
                offSpeedEnabled = offSpeedEnabledState.value,
                offSpeedFrameRate = offSpeedFrameRateState.value,
                recordResolution = Resolution(width, height),
            )
        )
    }

    suspend fun updateSupportedFormats(formatData: SupportedFormatData): RestResult {
        val codec = parseCodec(formatData.codec) ?: return RestResult.BAD_REQUEST
        val fps = formatData.frameRate.toFloatOrNull() ?: return RestResult.BAD_REQUEST
        settingsManager.setCodec(codec)
        formatData.recordResolution?.let { setResolution(it.width, it.height) }
        setFrameRate(fps.roundToInt())
        offSpeedEnabledState.value = formatData.offSpeedEnabled
        offSpeedFrameRateState.value = formatData.offSpeedFrameRate
        setOffSpeedRecording(formatData.offSpeedEnabled)
        if (formatData.offSpeedEnabled) setOffSpeed(formatData.offSpeedFrameRate)
        return RestResult.NO_CONTENT
    }

    suspend fun getAudioCodec() = ok(RestAudioCodec(settingsManager.audioFormat.first().name))

    suspend fun setAudioCodec(audioCodec: RestAudioCodec): RestResult {
        val format = AudioFormat.entries.firstOrNull { it.name.equals(audioCodec.codec, ignoreCase = true) }
            ?: return RestResult.BAD_REQUEST
        settingsManager.setAudioFormat(format)
        return RestResult.NO_CONTENT
    }

    companion object {
        /** The off-speed rate to record for [offSpeed]: the offered rate nearest to it, or null when none is offered. */
        @JvmStatic
        fun matchOffSpeed(offSpeed: Int, offSpeeds: List<Int>): Int? = offSpeeds.minByOrNull { kotlin.math.abs(it - offSpeed) }

        private const val CONTAINER = "MP4"
        private val STANDARD_FRAME_RATES = listOf(24, 25, 30, 48, 50, 60, 120, 240)
        private val STANDARD_SHUTTER_SPEEDS = listOf(24, 25, 30, 48, 50, 60, 96, 100, 120, 125, 200, 240, 250, 500, 1000, 2000)
        private val STANDARD_ISOS = listOf(50, 100, 125, 160, 200, 250, 320, 400, 500, 640, 800, 1000, 1250, 1600, 2000, 2500, 3200, 6400)
    }

    /** A small normalised region centred on [point], clamped to the frame. */
    private fun regionAround(point: PointF): RectF {
        val half = 0.05f
        return RectF(
            (point.x - half).coerceAtLeast(0.0f),
            (point.y - half).coerceAtLeast(0.0f),
            (point.x + half).coerceAtMost(1.0f),
            (point.y + half).coerceAtMost(1.0f),
        )
    }

    init {
        // Each time the camera list is ready, the camera opens on the stored lens (FlagCollector).
        // Started undispatched, so a ready list is handled before the lens state below stores the
        // list's default lens over the stored one.
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            stateOf<Boolean>(cameraManager.readyState).collect(FlagCollector().also { it.cameraModel = this@CameraModel })
        }
        // The ranges and options (ISO, focus, white balance, tint, exposure compensation,
        // apertures, stabilization) follow the open camera's lens (LensStateObserver/Applier).
        // Launched here, after every property above is set.
        scope.launch { observeLensState(this@CameraModel) }
        // The stored colour space profile is the camera's (ColorSpaceProfileObserver/Applier).
        scope.launch { observeColorSpaceProfile(this@CameraModel) }
        // The stored noise reduction, sharpening and lens correction switches are the camera's (NoiseReduction/Sharpening/DistortionCorrectionObserver).
        scope.launch { observeNoiseReduction(this@CameraModel) }
        scope.launch { observeSharpening(this@CameraModel) }
        scope.launch { observeDistortionCorrection(this@CameraModel) }
        // The monitoring switches reach the running preview (PreviewEffectsObserver).
        scope.launch { observePreviewEffects(this@CameraModel) }
        // The stored focus assist type (coloured lines or peaking) and line colour reach the preview (ObserveFocusAssist/ObserveFocusAssistColor).
        scope.launch { observeFocusAssist() }
        scope.launch { observeFocusAssistColor() }
        // The LUT picked in the library is the camera's, on the running pipeline and the next (CameraManager2.setLut).
        scope.launch { lutManager.selectedLut.collect { cameraManager.setLut(it) } }
        // The LUT switches show or hide it on the running outputs, again at each pick: a session started without a LUT
        // has them off (the display LUT on the preview, OnRecordingFlagChanged the clip's, ObserveRecordingActive HDMI's).
        scope.launch {
            combine(settings.isDisplayLutEnabled, settings.isRecordLutEnabled, lutManager.selectedLut) { display, record, _ -> display to record }
                .collectLatest { (display, record) -> cameraManager.pipeline?.setRecordingFlag(display, CameraOutputType.PREVIEW); onRecordingFlagChanged(record) }
        }
        scope.launch { observeRecordingActive() }
        // The recording resolution is the stored one (REST videoFormat reads it).
        scope.launch { settingsManager.resolution.collect { resolutionState.value = it.width to it.height } }
        // The zoom range is the open camera's (ExposureRangeMapper maps a camera to its zoom ratio range).
        scope.launch { currentCamera.collect(ExposureRangeMapper().apply { downstream = zoomRangeState }) }
    }
}

/** Manual white balance at the current temperature with [tint]. */
fun CameraModel.setWhiteBalanceTint(tint: Int) = setWhiteBalanceTint(kelvinState.value, tint)
