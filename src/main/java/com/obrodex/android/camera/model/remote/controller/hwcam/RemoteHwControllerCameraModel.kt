/*
 * Connects the camera screen to remote hardware cameras reached through RemoteControlManager.
 * Property notifications come from the selected camera by path alone, or from any connected camera
 * by uuid. For each one, the value is read back from the device object and copied into the
 * StateFlows the screen observes. In the other direction, screen setters and linked-source
 * callbacks launch coroutines on scope that check a value against each target camera's reported
 * capabilities, request it, and collect the cameras that could not take it; those failures become
 * one slate update per setting through slateSender. The selection in hwControllerState decides
 * which camera currentCamera resolves to, and the listeners and the selection collector are
 * registered in init, so notifications are handled as soon as the model is built.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import android.graphics.PointF
import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols
import android.util.Range
import android.util.Size
import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.camera.R
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.FocusState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.remote.RemoteCamera.ControlMode
import com.obrodex.android.remote.RemoteCamera.ModeState
import com.obrodex.android.remote.RemoteControlManager
import com.obrodex.android.remote.control.hwcam.HwCamState as HwCamDevice
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure
import com.obrodex.android.remote.control.hwcam.entity.Format
import com.obrodex.android.remote.control.hwcam.entity.ImmersiveEye
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo
import com.obrodex.android.remote.control.hwcam.entity.LivestreamStatus
import com.obrodex.android.remote.control.hwcam.entity.NdFilter
import com.obrodex.android.remote.control.hwcam.entity.NdFilterDisplayMode
import com.obrodex.android.remote.control.hwcam.entity.TimeCodeSource
import com.obrodex.android.remote.control.model.LinkedSourceType
import com.obrodex.android.ui.entity.ReticleState.Feature
import com.obrodex.android.utils.AppState.VideoMode
import com.obrodex.android.utils.entity.AutoExposurePriority
import com.obrodex.android.utils.entity.LensFacing
import com.obrodex.android.utils.entity.ShutterMeasurement
import com.obrodex.android.utils.entity.TimelapseInterval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.obrodex.android.utils.entity.CoreRecordingState
import kotlinx.coroutines.launch
import unnamed.BleNotificationListener
import unnamed.CameraDisplayFormatter
import unnamed.LensInfo

import unnamed.RequestOrigin
import unnamed.ReticleStateNormalized as ReticlePosition
import unnamed.aspectRatio
import java.util.Locale
import java.util.UUID
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Camera model that controls remote hardware cameras.
 */
class RemoteHwControllerCameraModel(
    private val remoteControl: RemoteControlManager,
    private val scope: CoroutineScope,

    private val appState: AppStateFlows,
    private val slateSender: SlateSender,
) : RemoteCameraModel(), ControllerInterface, CurrentCameraConnectionListener {

    /**
     * Set only by the "/lens/cameras/auto" notification, and false when the camera reports no auto
     * lens mode; setAutoLens refuses requests while it is false, and isAutoLensSupported returns
     * it.
     */
    var autoLensSupported = false

    /**
     * The selected camera, read from the selection at each use: the camera's data that the selection
     * change asks for (requestAllData) may be dispatched before a collector of the selection runs.
     */
    val currentCamera: HwCamDevice? get() = selectedCameraUuid?.let { remoteControl.getHwSubordinateConnection(it) }

    /** Selection, connection and control state of the hardware cameras (remoteControl.controllerState). */
    private val hwControllerState = HwControllerState(remoteControl.hwCamRepository)

    /**
     * Lets the code read remoteControl.controllerState as if it were a manager property, while it
     * always resolves to this model's own hwControllerState; selection, mode state and control
     * mode all go through it.
     */
    private val RemoteControlManager.controllerState: HwControllerState get() = hwControllerState

    /**
     * Property changes reach this model as the session's notifications: a path as text for the
     * selected camera, a path with its camera's uuid for any connected one.
     */
    private fun RemoteControlManager.registerListener(listener: CurrentCameraConnectionListener) =
        addSessionListener(object : BleNotificationListener {
            // A text notification carries only a property path and is handled as a change on the
            // selected camera.
            override fun onTextReceived(text: String) = listener.onPropertyChanged(text)

            // This variant carries the sending camera's uuid with the path, so livestream and
            // access changes from cameras other than the selected one reach
            // onSubordinatePropertyChanged.
            override fun onCharacteristicChanged(bleUUID: UUID, connectPayload: String) =
                listener.onSubordinatePropertyChanged(bleUUID, connectPayload)
        })

    override val connectionState = appState.connectionState

    /**
     * Lens list of the selected camera, rebuilt on "/lens/cameras"; it is emptied together with
     * hasLensCameras when the camera reports no lens list.
     */
    private val _lensCameras = MutableStateFlow<List<LensInfo>>(emptyList())
    override val lensCameras = _lensCameras.asStateFlow()

    private val _autoLensEnabled = MutableStateFlow(false)
    override val autoLensEnabled = _autoLensEnabled.asStateFlow()

    private val _hasLensCameras = MutableStateFlow(false)
    override val hasLensCameras = _hasLensCameras.asStateFlow()

    /**
     * The "/lens/cameras/active" handler sets either this id (auto lens enabled) or activeLens
     * (auto lens off), never both at once.
     */
    private val _autoLensCameraId = MutableStateFlow<String?>(null)
    override val autoLensCameraId = _autoLensCameraId.asStateFlow()

    /**
     * Written by two handlers: "/lens/cameras/active" stores the camera's lens, and
     * "/slates/nextClip" replaces it with a lens built from the slate, or with null, so whichever
     * notification came last wins.
     */
    private val _activeLens = MutableStateFlow<LensInfo?>(null)
    override val activeLens = _activeLens.asStateFlow()

    override val currentProfileName: String = ""

    /**
     * Stays 0..0 until a zoom description arrives, and goes back to 0..0 whenever the camera
     * reports zoom as not controllable.
     */
    private val _zoomRange = MutableStateFlow(Range(0f, 0f))
    override val zoomRange = _zoomRange.asStateFlow()

    private val _zoom = MutableStateFlow(1f)
    override val zoom = _zoom.asStateFlow()

    override val exposureControllable = MutableStateFlow(true).asStateFlow()
    override val autoExposurePriorities =
        MutableStateFlow(listOf(AutoExposurePriority.SHUTTER_AND_ISO)).asStateFlow()
    override val exposureCompensationRange = MutableStateFlow(Range(0f, 0f)).asStateFlow()
    override val exposureCompensation = MutableStateFlow(0f).asStateFlow()

    override val whiteBalanceRange = MutableStateFlow(Range(2500, 10000)).asStateFlow()

    private val _whiteBalance = MutableStateFlow(6500)
    override val whiteBalance = _whiteBalance.asStateFlow()

    override val tintRange = MutableStateFlow(Range(-50, 50)).asStateFlow()

    private val _tint = MutableStateFlow(0)
    override val tint = _tint.asStateFlow()

    override val whiteBalanceState = MutableStateFlow(WhiteBalanceState.MANUAL).asStateFlow()
    override val whiteBalanceControllable = MutableStateFlow(true).asStateFlow()

    private val _isos = MutableStateFlow<List<Int>>(emptyList())
    override val isos = _isos.asStateFlow()

    private val _iso = MutableStateFlow(0)
    override val iso = _iso.asStateFlow()

    /**
     * Always holds a speed denominator (the 24 in 1/24), even when the camera reports its shutter
     * as an angle; see the "/video/shutter" handler.
     */
    private val _shutter = MutableStateFlow(24f)
    override val shutter = _shutter.asStateFlow()

    /**
     * Speed denominators offered by the selected camera, filled by updateShutterSpeeds, which also
     * derives shutterRange from this list.
     */
    private val _shutterSpeeds = MutableStateFlow<List<Int>>(emptyList())
    val shutterSpeeds = _shutterSpeeds.asStateFlow()

    private val _shutterRange = MutableStateFlow(Range(0f, 0f))
    override val shutterRange = _shutterRange.asStateFlow()

    override val stabilizationModes = MutableStateFlow(emptyList<StabilizationMode>()).asStateFlow()
    override val stabilizationMode = MutableStateFlow(StabilizationMode.OFF).asStateFlow()
    override val stabilizationControllable = MutableStateFlow(true).asStateFlow()

    /**
     * The entries of irisStopValues that lie inside the lens's reported aperture range; empty when
     * the iris is not controllable.
     */
    private val _irisStops = MutableStateFlow<List<Float>>(emptyList())
    override val irisStops = _irisStops.asStateFlow()

    private val _iris = MutableStateFlow(1.8f)
    override val iris = _iris.asStateFlow()

    /**
     * 0..1 because focus is handled as a normalised value (see "/lens/focus"); 0..0 marks a lens
     * whose focus cannot be controlled.
     */
    private val _focusRange = MutableStateFlow(Range(0f, 1f))
    override val focusRange = _focusRange.asStateFlow()

    private val _focus = MutableStateFlow(0f)
    override val focus = _focus.asStateFlow()

    override val focusState = MutableStateFlow(FocusState.MANUAL).asStateFlow()

    private val focusLockRequest = MutableStateFlow(false)
    override val focusLocked = MutableStateFlow(false).asStateFlow()
    override val exposureLocked = MutableStateFlow(false).asStateFlow()
    private val exposureLockRequest = MutableStateFlow(false)

    override val selectedLensIndex = MutableStateFlow(-1).asStateFlow()
    override val videoMode = MutableStateFlow(VideoMode.HORIZONTAL).asStateFlow()

    override val frameRate = appState.frameRate

    /**
     * Defaults shown until "/system/format" replaces them with the camera's own frame rates.
     */
    private val _frameRates = MutableStateFlow(listOf(24f, 25f, 30f))
    override val frameRates = _frameRates.asStateFlow()

    /**
     * On "/system/format" this becomes every whole number from the camera's minimum to its maximum
     * off-speed rate, both ends included.
     */
    private val _offSpeedFrameRates = MutableStateFlow(listOf(24, 25, 30))
    override val offSpeedFrameRates = _offSpeedFrameRates.asStateFlow()

    override val exposureState = MutableStateFlow(ExposureState.MANUAL).asStateFlow()

    /**
     * Starts as auto exposure off in shutter mode, and is replaced by the camera's AutoExposure
     * object on each "/video/autoExposure".
     */
    private val _autoExposure = MutableStateFlow(
        AutoExposure(AutoExposure.Mode.Off.id, AutoExposure.Type.Shutter.id),
    )
    val autoExposure = _autoExposure.asStateFlow()

    override val autoExposurePriority = MutableStateFlow(AutoExposurePriority.SHUTTER_AND_ISO).asStateFlow()

    private val _timeCodeSource = MutableStateFlow(TimeCodeSource(null, null))
    val timeCodeSource = _timeCodeSource.asStateFlow()

    private val _timingReferenceLocked = MutableStateFlow(false)
    val timingReferenceLocked = _timingReferenceLocked.asStateFlow()

    private val _ndFilterSelectable = MutableStateFlow(false)
    val ndFilterSelectable = _ndFilterSelectable.asStateFlow()

    private val _ndFilterStops = MutableStateFlow<List<Float>?>(emptyList())
    val ndFilterStops = _ndFilterStops.asStateFlow()

    private val _ndFilter = MutableStateFlow<NdFilter?>(null)
    val ndFilter = _ndFilter.asStateFlow()

    private val _ndFilterDisplayMode = MutableStateFlow(NdFilterDisplayMode.DisplayMode.Unknown)
    val ndFilterDisplayMode = _ndFilterDisplayMode.asStateFlow()

    // Aperture stops offered when the lens iris is controllable
    private val irisStopValues = listOf(
        1.0f, 1.1f, 1.2f, 1.4f, 1.6f, 1.8f, 2.0f, 2.2f, 2.5f, 2.8f, 3.2f, 3.5f, 4.0f,
        4.5f, 5.0f, 5.6f, 6.3f, 7.1f, 8.0f, 9.0f, 10.0f, 11.0f, 13.0f, 14.0f, 16.0f,
        18.0f, 20.0f, 22.0f, 25.0f, 29.0f, 32.0f, 36.0f, 40.0f, 45.0f, 50.0f, 60.0f, 64.0f,
    )

    /**
     * Holds only the selected camera's livestream status: onSubordinatePropertyChanged writes it
     * just when the notifying camera is the selected one, and streaming is derived from it.
     */
    val livestreamStatus = MutableStateFlow(LivestreamStatus("Unknown"))

    private val _livestreamInfo = MutableStateFlow(LivestreamInfo(null))
    val livestreamInfo = _livestreamInfo.asStateFlow()

    private val _immersiveEye = MutableStateFlow<ImmersiveEye.Eye?>(null)
    override val immersiveEye = _immersiveEye.asStateFlow()

    /** The charge of the camera's first battery in percent; 100 until the camera reports its power. */
    private val _battery = MutableStateFlow(100)
    override val batteryFlow: StateFlow<Int> = _battery.asStateFlow()

    /** Shows the selected camera's battery once the camera has reported its power. */
    private fun showBattery() {
        // Only the first battery counts; with no camera selected or no power report yet, the last
        // shown charge stays.
        val battery = currentCamera?.powerInfo?.batteries?.firstOrNull() ?: return
        _battery.value = battery.chargeRemainingPercent
    }

    override fun setFrameRate(newValue: Int) {
        // Fire-and-forget form of the suspend setFrameRate below: it runs with RequestOrigin.LOCAL
        // and an empty onDone, and its Boolean result is dropped.
        scope.launch { setFrameRate(newValue, RequestOrigin.LOCAL) {} }
    }

    /**
     * Livestream availability per camera, keyed by uuid; each flow is created on the camera's
     * first "/livestreams/0/available" and then updated in place, so existing collectors keep
     * receiving.
     */
    val livestreamInfos = LinkedHashMap<UUID, MutableStateFlow<LivestreamInfo>>()

    /**
     * Pair of (streaming, listed in remoteControl.startedLivestreams) per camera, created and
     * updated the same way on "/livestreams/0".
     */
    val livestreamStates = LinkedHashMap<UUID, MutableStateFlow<Pair<Boolean, Boolean>>>()

    override val displayName: String = ""

    /**
     * Replaced by the aspect ratio of the recorded resolution on each "/system/format".
     */
    override var frameRateScale = 1.777f

    // ── the camera screen's API (CameraController) beyond the property mapping ───────
    /** A camera is connected and active while one is selected. */
    val cameraSelected: StateFlow<Boolean> by lazy {
        // stateIn starts eagerly, with the current selection as its initial value, so the flow
        // reads correctly even before the mapping has emitted.
        remoteControl.controllerState.selected.map { it != null }
            .stateIn(scope, SharingStarted.Eagerly, remoteControl.controllerState.selected.value != null)
    }

    override fun observeState(): StateFlow<Boolean> = cameraSelected

    override fun cameraConnectedFlow(): StateFlow<Boolean> = cameraSelected

    /** The controller's recorder model registers itself with the manager when built. */
    val remoteRecording: StateFlow<Boolean> by lazy {
        // The recorder must already be registered when this lazy flow is first read; otherwise
        // requireNotNull throws IllegalArgumentException, and the lazy initializer runs again on
        // the next access.
        val states = requireNotNull(remoteControl.recordingController) { "No remote recorder model." }.recordingState
        states.map { it == CoreRecordingState.RECORDING }
            .stateIn(scope, SharingStarted.Eagerly, states.value == CoreRecordingState.RECORDING)
    }

    override fun recordingFlow(): StateFlow<Boolean> = remoteRecording

    /** The selected camera's livestream. */
    val streaming: StateFlow<Boolean> by lazy {
        // Derived from livestreamStatus, so it reflects only the selected camera's stream.
        livestreamStatus.map { it.liveStreamingStatus == LivestreamStatus.Status.Streaming }
            .stateIn(scope, SharingStarted.Eagerly, livestreamStatus.value.liveStreamingStatus == LivestreamStatus.Status.Streaming)
    }

    override fun streamingFlow(): StateFlow<Boolean> = streaming

    /**
     * Empty when no lens is active, which includes the time auto lens is enabled, because
     * activeLens is null then.
     */
    override fun selectedCameraId(): String = activeLens.value?.id ?: ""

    /** Auto exposure is continuous shutter auto exposure on the selected camera. */
    override fun setAutoExposure(enabled: Boolean) {
        val mode = if (enabled) AutoExposure.Mode.Continuous else AutoExposure.Mode.Off
        // listOfNotNull gives an empty list when nothing is selected, so no request is sent and no
        // slate appears.
        scope.launch { applyAutoExposure(listOfNotNull(selectedCameraUuid), Pair(mode, AutoExposure.Type.Shutter)) }
    }

    /** The focus pull in progress holds the focus lock of the selected camera. */
    override fun setFocusTransitioning(enabled: Boolean) {
        setFocusLock(enabled, focus.value)
    }

    /** A hardware camera has no light the controller can switch: it stays off. */
    override fun toggleLight(): Boolean = false


    /**
     * Read on each use from the controller state; it is null while no camera is selected, and then
     * the single-camera setters below send nothing, because listOfNotNull gives an empty list.
     */
    private val selectedCameraUuid: UUID? get() = remoteControl.controllerState.selected.value

    init {
        // From here on, text and uuid notifications reach onPropertyChanged and
        // onSubordinatePropertyChanged.
        remoteControl.registerListener(this)
        val listeners = remoteControl.linkedSourceListeners
        // The contains check stops this model from being added twice, so one linked change is not
        // applied twice to the same cameras.
        if (!listeners.contains(this)) {
            listeners.add(this)
        }
        // Refreshes the battery on every selection change, including the initial value the
        // StateFlow replays; the collector lives as long as scope does.
        scope.launch {
            remoteControl.controllerState.selected.collect {
                showBattery()
            }
        }
    }

    // HW cams handling

    fun isConnectedToHwCam(): Boolean = remoteControl.controllerState.isSubordinateActive()

    /**
     * Returns [cameras] filtered by remote connection state, or all cameras if none are provided
     */
    private fun filterAccessibleUuids(cameras: List<UUID>?): List<UUID> {
        // A null list means all subordinates from subordinateUuids(true), while an empty list
        // stays empty and nothing is applied; listed cameras that are not connected are dropped
        // before any request.
        return cameras?.filter { remoteControl.isSubordinateConnected(it) }
            ?: remoteControl.controllerState.subordinateUuids(true)
    }

    /**
     * Errors are swallowed camera by camera and no slate is sent; cameras without a connection or
     * a white balance property are skipped.
     */
    private suspend fun requestOneShotAutoWhiteBalance(cameras: List<UUID>) {
        for (camera in cameras) {
            val device = remoteControl.getHwSubordinateConnection(camera) ?: continue
            val whiteBalance = device.whiteBalance ?: continue
            runCatching { whiteBalance.requestOneShotAutoWBAndTint() }
        }
    }

    private suspend fun applyAutoExposure(
        cameras: List<UUID>,
        autoExposure: Pair<AutoExposure.Mode, AutoExposure.Type>,
    ) {
        // A camera that is not connected is skipped here rather than counted, while a request that
        // throws is recorded for the slate.
        val failures = mutableListOf<UUID>()
        for (uuid in cameras) {
            val device = remoteControl.getHwSubordinateConnection(uuid) ?: continue
            runCatching {
                device.autoExposure?.requestSet(
                    autoExposure.first,
                    autoExposure.second,
                )
            }.onFailure {
                failures.add(uuid)
            }
        }
        if (failures.isNotEmpty()) {
            val autoExposureType = autoExposure.second
            // The slate title follows the requested type, e.g. Type.Iris gives slate_name_iris;
            // any other type falls back to slate_name_unknown.
            val slateName = when (autoExposureType) {
                AutoExposure.Type.Iris -> R.string.slate_name_iris
                AutoExposure.Type.IrisPriority -> R.string.slate_name_iris_priority
                AutoExposure.Type.Shutter -> R.string.slate_name_shutter
                else -> R.string.slate_name_unknown
            }
            // The slate value reads "auto" only for Continuous; every other mode is shown as
            // "manual".
            val value = if (autoExposure.first == AutoExposure.Mode.Continuous) "auto" else "manual"
            sendSlateUpdate(failures, Pair(slateName, value))
        }
    }

    private suspend fun applyIris(cameras: List<UUID>, slateValue: Float) {
        val failures = mutableListOf<UUID>()
        // setIrisOnCamera returns false for a missing connection, missing iris info or an
        // out-of-range stop, so each of these cases lands in failures.
        cameras.forEach { if (!setIrisOnCamera(it, slateValue)) failures.add(it) }
        if (failures.isNotEmpty()) {
            sendSlateUpdate(failures, slateValue.irisSlateValue())
        }
    }

    private suspend fun applyIso(cameras: List<UUID>, slateValue: Int) {
        val failures = mutableListOf<UUID>()
        // setIsoOnCamera returns false for a missing connection, missing ISO info or an unlisted
        // ISO, so these also end up on the slate.
        cameras.forEach { if (!setIsoOnCamera(it, slateValue)) failures.add(it) }
        if (failures.isNotEmpty()) {
            sendSlateUpdate(failures, slateValue.isoSlateValue())
        }
    }

    /**
     * Returns false when the camera has no ND filter, true without a request when the filter
     * already sits at the stop, and otherwise whether the request completed without throwing.
     */
    private suspend fun applyNdFilter(camera: HwCamDevice, slateValue: Float): Boolean {
        val ndFilter = camera.ndFilter ?: return false
        if (ndFilter.stop == slateValue) return true
        return runCatching { ndFilter.requestSet(slateValue) }.isSuccess
    }

    private suspend fun applyShutter(cameras: List<UUID>, slateValue: Float) {
        val failures = mutableListOf<UUID>()

        // Rounded once, both for all cameras and for the slate, e.g. 47.6 becomes 48.
        val shutterValue = slateValue.roundToInt()
        cameras.forEach { if (!setShutterOnCamera(it, shutterValue)) failures.add(it) }

        if (failures.isNotEmpty()) {
            // The slate label follows the app's current measurement (speed or angle) and frame
            // rate, so it matches what the screen shows.
            val isShutterSpeed = appState.shutterMeasurement.value == ShutterMeasurement.SPEED
            sendSlateUpdate(
                failures,
                shutterValue.toFloat().shutterSlateValue(frameRate.value.toFloat(), isShutterSpeed),
            )
        }
    }

    private suspend fun applyWhiteBalance(cameras: List<UUID>, temperature: Int, tint: Int) {
        val whiteBalanceFailures = mutableListOf<UUID>()
        val tintFailures = mutableListOf<UUID>()

        for (uuid in cameras) {
            // Temperature
            val device = remoteControl.getHwSubordinateConnection(uuid)
            // A missing connection counts as a failure of both temperature and tint, so both
            // slates list this camera.
            if (device == null) {
                whiteBalanceFailures.add(uuid)
                tintFailures.add(uuid)
                continue
            }
            // Temperature and tint are requested independently: a failed temperature does not stop
            // the tint request.
            if (!setWhiteBalanceTemperatureOnCamera(device, temperature)) {
                whiteBalanceFailures.add(uuid)
            }
            // Tint
            if (!setWhiteBalanceTintOnCamera(device, tint)) {
                tintFailures.add(uuid)
            }
        }
        // This can produce two separate slates, one per setting, and each lists only its own
        // failing cameras.
        if (whiteBalanceFailures.isNotEmpty()) {
            sendSlateUpdate(whiteBalanceFailures, temperature.temperatureSlateValue())
        }
        if (tintFailures.isNotEmpty()) {
            sendSlateUpdate(tintFailures, tint.tintSlateValue())
        }
    }

    private suspend fun sendSlateUpdate(cameraUuids: List<UUID>, slateValue: Pair<Int, String>) {
        if (cameraUuids.isEmpty()) return
        // The slate is named after the first failing camera, and its last flag is true when more
        // than one camera failed; e.g. three failures give one slate named after the first camera
        // with the flag set.
        val firstUuid = cameraUuids.first()
        // No slate is sent when the manager has no slate name for that camera.
        val slateName = remoteControl.hwSubordinateSlateName(firstUuid) ?: return
        slateSender.send(SlateUpdate(slateName, slateValue.first, slateValue.second, cameraUuids.size > 1))
    }

    // Property updates

    override fun onPropertyChanged(path: String) {
        // Each path is answered by reading the current value back from the selected camera, not
        // from the notification; a missing camera or property mostly returns early and leaves the
        // flow as it was.
        when (path) {
            "/lens/cameras" -> {
                val cameras = currentCamera?.lensCameras
                // Without a lens list, both the lenses and hasLensCameras are cleared.
                if (cameras == null) {
                    _lensCameras.value = emptyList()
                    _hasLensCameras.value = false
                    return
                }
                // The facing text maps "front" and "external" to the matching LensFacing; any
                // other text becomes BACK.
                val lenses = cameras.cameras.map { data ->
                    LensInfo(
                        data.id,
                        facing = when (data.facing) {
                            "front" -> LensFacing.FRONT
                            "external" -> LensFacing.EXTERNAL
                            else -> LensFacing.BACK
                        },
                        focalLength = data.focalLength,
                        zoomFactor = data.zoomFactor,
                        isActive = data.isActive,
                        index = data.index,
                        isAvailable = data.isAvailable,
                    )
                }
                _lensCameras.value = lenses
                _hasLensCameras.value = lenses.isNotEmpty()
            }
            "/camera/power" -> showBattery()
            "/lens/focus" -> {
                val focus = currentCamera?.focus ?: return
                // Stored as the normalised value, which matches a focusRange of 0..1.
                _focus.value = focus.normalised
            }
            "/video/ndFilter/displayMode" -> {
                // Unlike most paths, a missing display mode resets the flow to Unknown instead of
                // keeping the old value.
                val mode = currentCamera?.ndFilterDisplayMode
                if (mode != null) {
                    _ndFilterDisplayMode.value = mode.filterDisplayMode
                    return
                }
                _ndFilterDisplayMode.value = NdFilterDisplayMode.DisplayMode.Unknown
            }
            "/video/supportedISOs" -> {
                val info = currentCamera?.isoInfo ?: return
                // Sorted ascending, so the list is in order whatever order the camera reports.
                _isos.value = info.supportedISOs.sorted()
            }
            "/camera/timingReferenceLock" -> {
                // A missing camera or missing lock info counts as unlocked.
                _timingReferenceLocked.value = currentCamera?.timingReferenceLock?.locked == true
            }
            "/video/whiteBalanceTint" -> {
                val tint = currentCamera?.tint ?: return
                _tint.value = tint.whiteBalanceTint
            }
            "/lens/zoom/description" -> {
                val info = currentCamera?.zoomInfo ?: return
                // A controllable zoom uses its focal length limits as the range, e.g. 24..70; a
                // zoom that is not controllable gets 0..0.
                _zoomRange.value = if (info.controllable) {
                    Range(info.focalLength.min, info.focalLength.max)
                } else {
                    Range(0f, 0f)
                }
            }
            "/video/ndFilterSelectable", "/video/supportedNDFilters" -> {
                // Both ND paths share one handler because each refresh reads the whole ND info;
                // without that info the filter is marked not selectable and the stop list is
                // emptied.
                val info = currentCamera?.ndFilterInfo
                if (info != null) {
                    _ndFilterSelectable.value = info.isSelectable
                    _ndFilterStops.value = info.supportedStops
                    return
                }
                _ndFilterSelectable.value = false
                _ndFilterStops.value = emptyList()
            }
            "/lens/iris" -> {
                val iris = currentCamera?.iris ?: return
                // Rounded to one decimal place
                val multiplier = 10.0.pow(1.0)
                _iris.value = (round(iris.apertureStop * multiplier) / multiplier).toFloat()
            }
            "/lens/zoom" -> {
                val zoom = currentCamera?.zoom ?: return
                // The focal length is stored as the zoom value, so zoom and zoomRange use the same
                // unit.
                _zoom.value = zoom.focalLength.toFloat()
            }
            "/video/shutter" -> {
                val shutter = currentCamera?.shutter ?: return
                val angle = shutter.angle
                val isAngle = angle != null
                if (angle != null) {
                    // Turns the angle into a speed denominator at the current frame rate: at 24
                    // fps a 180 degree shutter gives 24 * 360 / 180 = 48, i.e. 1/48.
                    _shutter.value = (frameRate.value.toFloat() * 360f / angle.toFloat()).roundToInt().toFloat()
                } else {
                    // A reported speed is cut to a whole denominator; with neither an angle nor a
                    // speed, the stored value is kept.
                    shutter.shutterSpeed?.let { _shutter.value = it.toInt().toFloat() }
                }
                // The app's shutter measurement is updated with whether the camera reported an
                // angle.
                scope.launch {
                    appState.updateShutterMeasurement(isAngle)
                }
            }
            "/lens/cameras/auto" -> {
                val mode = currentCamera?.autoLensCameraMode
                // When the camera reports no auto lens mode, auto lens counts as unsupported and
                // off.
                if (mode == null) {
                    autoLensSupported = false
                    _autoLensEnabled.value = false
                    return
                }
                autoLensSupported = mode.supported
                _autoLensEnabled.value = mode.enabled
            }
            "/slates/nextClip" -> {
                val clip = currentCamera?.slateNextClip ?: return
                val lens = clip.lens
                var slateLens: LensInfo? = null
                // A focal length such as "50mm" becomes 50; empty or unparsable text leaves
                // slateLens null, and activeLens is then cleared.
                if (lens.focalLength.isNotEmpty()) {
                    try {
                        val focalLength = lens.focalLength.replace("mm", "").toInt()
                        slateLens = LensInfo(
                            "0",
                            facing = LensFacing.EXTERNAL,
                            focalLength = focalLength,
                            zoomFactor = "",
                            isActive = true,
                            isSlateLens = true,
                            lensType = lens.lensType,
                            distance = lens.distance,
                            filter = lens.filter,
                            iris = lens.iris,
                        )
                    } catch (e: Exception) {
                    }
                }
                // This overwrites whatever "/lens/cameras/active" stored last.
                _activeLens.value = slateLens
            }
            "/system/format" -> {
                // Both the format description and the current format are needed; if either is
                // missing, nothing changes.
                val info = currentCamera?.formatInfo ?: return
                val format = currentCamera?.format ?: return
                // A failure part way through stops the remaining steps, and the steps already done
                // stay applied.
                runCatching {
                    // E.g. a range of 5 to 60 gives the 56 entries 5, 6, ..., 60; a minimum above
                    // the maximum gives an empty list.
                    _offSpeedFrameRates.update {
                        (info.minOffSpeedFrameRate..info.maxOffSpeedFrameRate).toList()
                    }
                    _frameRates.value = info.frameRates.map { it.toFloat() }
                    appState.mutableFrameRate.value = format.frameRate.toFloat()
                    appState.setOffSpeedEnabled(format.offSpeedEnabled)
                    appState.mutableOffSpeedFrameRate.value = format.offSpeedFrameRate.toFloat()
                    // The record resolution drives both frameRateScale (through its aspect ratio)
                    // and the app's resolution.
                    val size = Size(info.recordResolution.width, info.recordResolution.height)
                    frameRateScale = aspectRatio(size)
                    appState.mutableResolution.value = VideoResolution(size)
                    // Runs last, after the format's values are stored, so the shutter list is
                    // rebuilt for the new format.
                    updateShutterSpeeds()
                }
            }
            "/lens/cameras/active" -> {
                val camera = currentCamera?.activeLensCamera
                // Without an active lens camera, both the lens and the auto lens id are cleared.
                if (camera == null) {
                    _activeLens.value = null
                    _autoLensCameraId.value = null
                    return
                }
                // Uses the auto lens state from the last "/lens/cameras/auto", so the result
                // depends on which of the two notifications arrived first.
                val autoLens = _autoLensEnabled.value
                val lens = LensInfo(
                    camera.id,
                    facing = when (camera.facing) {
                        "front" -> LensFacing.FRONT
                        "external" -> LensFacing.EXTERNAL
                        else -> LensFacing.BACK
                    },
                    focalLength = camera.focalLength,
                    zoomFactor = camera.zoomFactor,
                    isActive = true,
                    index = camera.index,
                    isAvailable = camera.isAvailable,
                )
                // In auto mode only the id is published and activeLens is cleared; in manual mode
                // it is the other way round.
                if (autoLens) {
                    _autoLensCameraId.value = camera.id
                    _activeLens.value = null
                    return
                }
                _autoLensCameraId.value = null
                _activeLens.value = lens
            }
            "/video/ndFilter" -> {
                _ndFilter.value = currentCamera?.ndFilter
            }
            "/transports/0/timecode/source" -> {
                val source = currentCamera?.timeCodeSource ?: return
                _timeCodeSource.value = source
            }
            "/video/iso" -> {
                val iso = currentCamera?.iso ?: return
                _iso.value = iso.iso
            }
            "/lens/iris/description" -> {
                val info = currentCamera?.irisInfo ?: return
                // E.g. a lens reporting 2.8..22 keeps the entries from 2.8 to 22, both included;
                // an iris that is not controllable offers no stops.
                _irisStops.value = if (info.controllable) {
                    val min = info.apertureStop.min
                    val max = info.apertureStop.max
                    irisStopValues.filter { it in min..max }
                } else {
                    emptyList()
                }
            }
            "/video/autoExposure" -> {
                val autoExposure = currentCamera?.autoExposure ?: return
                _autoExposure.value = autoExposure
            }
            "/video/supportedShutters" -> {
                updateShutterSpeeds()
            }
            "/lens/focus/description" -> {
                val info = currentCamera?.focusInfo ?: return
                // Focus is handled normalised, so only whether it is controllable changes the
                // range.
                _focusRange.value = if (info.controllable) Range(0f, 1f) else Range(0f, 0f)
            }
            "/video/whiteBalance" -> {
                val whiteBalance = currentCamera?.whiteBalance ?: return
                _whiteBalance.value = whiteBalance.whiteBalance
            }
            else -> if (ImmersiveEye.isApiPath(path)) {
                _immersiveEye.value = currentCamera?.immersiveEye?.eyeValue
            }
        }
    }

    override fun onSubordinatePropertyChanged(uuid: UUID, path: String) {
        val controllerState = remoteControl.controllerState
        when (path) {
            "/livestreams/0" -> {
                // Unlike onPropertyChanged, the device comes from the notifying uuid, so the
                // livestream of any connected camera is tracked.
                val device = remoteControl.getHwSubordinateConnection(uuid) ?: return
                val status = device.livestreamStatus ?: return
                // Idle also stops livestream tracking for the camera. The second element tells
                // whether remoteControl.startedLivestreams lists the camera, e.g. Streaming on a
                // listed camera gives (true, true); any other status gives (false, false).
                val state = when (status.liveStreamingStatus) {
                    LivestreamStatus.Status.Idle -> {
                        remoteControl.stopLivestreamTracking(uuid)
                        Pair(false, false)
                    }
                    LivestreamStatus.Status.Streaming -> Pair(true, remoteControl.startedLivestreams.contains(uuid))
                    else -> Pair(false, false)
                }
                // Updating an existing flow in place keeps collectors of livestreamStates[uuid]
                // subscribed.
                val stateFlow = livestreamStates[uuid]
                if (stateFlow != null) {
                    stateFlow.value = state
                } else {
                    livestreamStates[uuid] = MutableStateFlow(state)
                }
                // Only the selected camera's status feeds livestreamStatus, and through it the
                // streaming flow.
                if (selectedCameraUuid == uuid) {
                    livestreamStatus.value = status
                }
            }
            "/livestreams/0/available" -> {
                val device = remoteControl.getHwSubordinateConnection(uuid) ?: return
                val info = device.livestreamInfo ?: return
                // The previous info is read before it is overwritten, so that leaving playback can
                // be detected below.
                val previous = livestreamInfos[uuid]?.value
                val infoFlow = livestreamInfos[uuid]
                if (infoFlow != null) {
                    infoFlow.value = info
                } else {
                    livestreamInfos[uuid] = MutableStateFlow(info)
                }
                // Playback puts the camera's mode into InPlayback; every other reason marks it
                // Usable.
                val modeState = if (info.liveStreamingReason == LivestreamInfo.Reason.InPlayback) {
                    ModeState.InPlayback
                } else {
                    ModeState.Usable
                }
                controllerState.setModeState(uuid, modeState)
                if (selectedCameraUuid == uuid) {
                    _livestreamInfo.value = info
                    // Control availability for the selected camera is recomputed after
                    // setModeState has run.
                    appState.controlsEnabled.value = controllerState.canControl(device)
                }
                // When the reason changes from InPlayback to Unknown, the livestream status is
                // read again in a coroutine through refreshLivestreamStatus.
                if (previous != null &&
                    previous.liveStreamingReason == LivestreamInfo.Reason.InPlayback &&
                    info.liveStreamingReason == LivestreamInfo.Reason.Unknown
                ) {
                    scope.launch {
                        device.refreshLivestreamStatus()
                    }
                }
            }
            "/access/status" -> {
                val device = remoteControl.getHwSubordinateConnection(uuid) ?: return
                val info = device.accessInfo ?: return
                // Monitor-only access sets ControlMode.MonitorOnly; any other access gives
                // FullControl.
                controllerState.setControlMode(
                    uuid,
                    if (info.isMonitorOnly()) ControlMode.MonitorOnly else ControlMode.FullControl,
                )
                // Controls are enabled or disabled only when the notifying camera is the current
                // one.
                if (currentCamera?.uuid == uuid) {
                    appState.controlsEnabled.value = controllerState.canControl(device)
                }
            }
        }
    }

    fun updateShutterSpeeds() {
        val info = currentCamera?.shutterInfo ?: return
        val speedDens = info.speedDens
        // Speed denominators are used as reported when the camera lists them; otherwise its angles
        // are converted at the current frame rate.
        if (speedDens != null) {
            _shutterSpeeds.value = speedDens
        } else {
            // With neither list, the previous speeds remain and the range below is recomputed from
            // them.
            val angles = info.angles
            if (angles != null) {
                // Each angle a gives round(fps * 360 / a): at 25 fps, angles 180 and 90 give 50
                // and 100, sorted to [50, 100].
                val factor = frameRate.value.toDouble() * 360.0
                _shutterSpeeds.value = angles.map { (1.0 / (it.toFloat() / factor)).roundToInt() }.sorted()
            }
        }
        // The range spans the smallest and largest entries of the list, so it covers every speed
        // currently offered.
        val minSpeed = _shutterSpeeds.value.minOrNull() ?: return
        val maxSpeed = _shutterSpeeds.value.maxOrNull() ?: return
        _shutterRange.update {
            Range(minSpeed.toFloat(), maxSpeed.toFloat())
        }
    }

    fun selectNextNdFilterStop() {
        currentCamera?.let { device ->
            val supportedStops = device.ndFilterInfo?.supportedStops ?: emptyList()
            // The current stop is looked up in the supported list, using 0 when the camera reports
            // no filter; a stop that is not listed gives -1 and nothing is requested, which also
            // covers an empty list.
            var index = supportedStops.indexOf(device.ndFilter?.stop ?: 0f)
            if (index >= 0) {
                // Wraps at the end: with stops [0, 2, 4, 6] and current stop 6, index 4 % 4 = 0
                // selects 0.
                index++
                supportedStops.getOrNull(index % supportedStops.size)?.let { stop ->
                    scope.launch { applyNdFilter(device, stop) }
                }
            }
        }
    }

    fun selectPreviousNdFilterStop() {
        currentCamera?.let { device ->
            val supportedStops = device.ndFilterInfo?.supportedStops ?: emptyList()
            var index = supportedStops.indexOf(device.ndFilter?.stop ?: 0f)
            if (index >= 0) {
                // Adding the size before the modulo keeps the index non-negative: at stop 0 with
                // four stops, (4 + -1) % 4 = 3 selects 6.
                index--
                supportedStops.getOrNull((supportedStops.size + index) % supportedStops.size)?.let { stop ->
                    scope.launch { applyNdFilter(device, stop) }
                }
            }
        }
    }

    fun setAutoExposure(type: AutoExposure.Type) {
        // Keeps the camera's current auto exposure mode and changes only its type; nothing happens
        // without a selected camera or an auto exposure property.
        currentCamera?.autoExposure?.let { exposure ->
            scope.launch {
                applyAutoExposure(listOfNotNull(selectedCameraUuid), Pair(exposure.aeMode, type))
            }
        }
    }

    fun toggleIrisAutoExposure() {
        scope.launch {
            val exposure = currentCamera?.autoExposure ?: return@launch
            // Off switches to Continuous and any other mode switches to Off; the type sent here is
            // always Iris.
            val mode = if (exposure.aeMode == AutoExposure.Mode.Off) AutoExposure.Mode.Continuous else AutoExposure.Mode.Off
            applyAutoExposure(listOfNotNull(selectedCameraUuid), Pair(mode, AutoExposure.Type.Iris))
        }
    }

    fun toggleShutterAutoExposure() {
        scope.launch {
            val exposure = currentCamera?.autoExposure ?: return@launch
            // Same toggle as for iris, but the type sent is always Shutter.
            val mode = if (exposure.aeMode == AutoExposure.Mode.Off) AutoExposure.Mode.Continuous else AutoExposure.Mode.Off
            applyAutoExposure(listOfNotNull(selectedCameraUuid), Pair(mode, AutoExposure.Type.Shutter))
        }
    }

    // Linked source changes

    override fun onCodecChanged(source: LinkedSourceType, codec: String, enabled: Boolean?, cameras: List<UUID>?) {
    }

    override fun onTimelapseChanged(
        source: LinkedSourceType,
        interval: CameraControl.TimelapseInterval?,
        enabled: Boolean?,
    ) {
        TODO("We need to check if the API supports this")
    }

    override fun onIsoChanged(
        source: LinkedSourceType,
        iso: Int,
        meteringMode: CameraControl.MeteringMode,
        cameras: List<UUID>?,
    ) {
        scope.launch {
            // Applies to the listed cameras, or to all connected ones when cameras is null; the
            // metering mode is not used.
            applyIso(filterAccessibleUuids(cameras), iso)
        }
    }

    override fun onWhiteBalanceChanged(
        source: LinkedSourceType,
        whiteBalance: Pair<Int, Int>?,
        meteringMode: CameraControl.MeteringMode?,
        autoWhiteBalance: Boolean,
        cameras: List<UUID>?,
    ) {
        scope.launch {
            val uuids = filterAccessibleUuids(cameras)
            // An auto request wins over explicit values; with neither, nothing is sent.
            if (autoWhiteBalance) {
                requestOneShotAutoWhiteBalance(uuids)
            } else if (whiteBalance != null) {
                applyWhiteBalance(uuids, whiteBalance.first, whiteBalance.second)
            }
        }
    }

    override fun onExposureStateChanged(
        source: LinkedSourceType,
        meteringMode: CameraControl.MeteringMode?,
        exposure: Float?,
        autoExposure: Pair<AutoExposure.Mode, AutoExposure.Type>?,
        cameras: List<UUID>?,
    ) {
        // Only the auto exposure part of the change is applied; the metering mode and exposure
        // value are not used here.
        autoExposure?.let {
            scope.launch {
                applyAutoExposure(filterAccessibleUuids(cameras), it)
            }
        }
    }

    override fun onIrisChanged(
        source: LinkedSourceType,
        iris: Float,
        meteringMode: CameraControl.MeteringMode,
        cameras: List<UUID>?,
    ) {
        // Iris values are applied only in manual metering mode.
        if (meteringMode == CameraControl.MeteringMode.METERING_MODE_MANUAL) {
            scope.launch {
                applyIris(filterAccessibleUuids(cameras), iris)
            }
        }
    }

    override fun onShutterChanged(
        source: LinkedSourceType,
        shutter: Float?,
        meteringMode: CameraControl.MeteringMode,
        cameras: List<UUID>?,
    ) {
        // A null shutter carries no change and is ignored.
        shutter?.let {
            scope.launch {
                applyShutter(filterAccessibleUuids(cameras), it)
            }
        }
    }

    override fun onFrameRateChanged(
        source: LinkedSourceType,
        frameRate: Float?,
        offSpeed: Boolean?,
        offSpeedFrameRate: Int?,
        cameras: List<UUID>?,
    ) {
        scope.launch {
            // A null argument keeps the camera's current value for that field (see
            // applyFormatToCamera).
            applyFormat(filterAccessibleUuids(cameras), frameRate, offSpeed, offSpeedFrameRate)
        }
    }

    // Set values

    private suspend fun setIrisOnCamera(cameraUuid: UUID, apertureStop: Float): Boolean {
        val device = remoteControl.getHwSubordinateConnection(cameraUuid) ?: return false

        val irisInfo = device.irisInfo ?: return false

        // Both ends of the range are included; a stop outside the lens's range fails without a
        // request.
        if (apertureStop >= irisInfo.apertureStop.min && apertureStop <= irisInfo.apertureStop.max) {
            return runCatching { device.iris?.requestSet(apertureStop) }.isSuccess
        } else {
            return false
        }
    }

    private suspend fun setIsoOnCamera(cameraUuid: UUID, iso: Int): Boolean {
        val device = remoteControl.getHwSubordinateConnection(cameraUuid) ?: return false

        val isoInfo = device.isoInfo ?: return false

        // The ISO must match one the camera lists, e.g. 850 fails when only 800 and 1000 are
        // supported.
        return if (iso in isoInfo.supportedISOs) {
            runCatching { device.iso?.requestSet(iso) }.isSuccess
        } else {
            false
        }
    }

    private suspend fun setShutterOnCamera(
        cameraUuid: UUID,
        shutter: Int,
    ): Boolean {
        val device = remoteControl.getHwSubordinateConnection(cameraUuid) ?: return false

        val info = device.shutterInfo ?: return false
        // The app's measurement setting decides how the shutter value is read.
        val isSpeed = appState.shutterMeasurement.value == ShutterMeasurement.SPEED

        if (isSpeed) {
            // The available speeds are the camera's denominators or, if it lists none, its angles
            // converted at the current frame rate as in updateShutterSpeeds (not sorted here).
            val availableSpeeds = info.speedDens ?: run {
                val factor = frameRate.value.toFloat() * 360.0f
                info.angles?.map { (1.0f / (it.toFloat() / factor)).roundToInt() } ?: emptyList()
            }
            if (shutter in availableSpeeds) {
                runCatching {
                    // Auto exposure is switched off first, and the shutter is requested only if
                    // that succeeds; an exception from either request falls through to return
                    // false.
                    if (toggleOffAutoExposure(device, AutoExposure.Type.Shutter)) {
                        device.shutter?.requestSet(shutter)
                        return true
                    }
                }
                return false
            } else {
                return false
            }
        } else {
            // In angle mode the denominator is turned into an angle: at 24 fps, 48 gives 24 * 360
            // / 48 = 180 degrees.
            val shutterDegrees = frameRate.value.toFloat() * 360f / shutter
            return runCatching { device.shutter?.requestSet(shutterDegrees) }.isSuccess
        }
    }

    private suspend fun setWhiteBalanceTemperatureOnCamera(device: HwCamDevice, temp: Int): Boolean {
        val whiteBalance = device.whiteBalance ?: return false
        // A temperature that is already set counts as success without a request.
        if (whiteBalance.whiteBalance == temp) {
            return true
        }
        val info = device.whiteBalanceInfo ?: return false
        val range = info.whiteBalance ?: return false
        return runCatching {
            // An out-of-range value throws, and runCatching turns that into false.
            requireInRange(temp, range.min, range.max)
            device.whiteBalance?.requestSet(temp)
        }.isSuccess
    }

    private suspend fun setWhiteBalanceTintOnCamera(device: HwCamDevice, tint: Int): Boolean {
        val currentTint = device.tint ?: return false
        // A tint that is already set counts as success without a request; range checking follows
        // the same pattern as temperature.
        if (currentTint.whiteBalanceTint == tint) {
            return true
        }
        val info = device.tintInfo ?: return false
        val range = info.whiteBalanceTint ?: return false
        return runCatching {
            requireInRange(tint, range.min, range.max)
            device.tint?.requestSet(tint)
        }.isSuccess
    }

    private suspend fun toggleOffAutoExposure(camera: HwCamDevice, autoExposureType: AutoExposure.Type): Boolean {
        val autoExposure = camera.autoExposure ?: return false
        // Auto exposure already off counts as success; a camera with no auto exposure property
        // returns false, and the shutter speed request is then not made.
        if (autoExposure.aeMode == AutoExposure.Mode.Off) {
            return true
        }
        return runCatching { autoExposure.requestSet(AutoExposure.Mode.Off, autoExposureType) }.isSuccess
    }

    private suspend fun setFormatOnCamera(
        videoMode: String,
        frameRate: String,
        offSpeedEnabled: Boolean,
        offSpeedFrameRate: Int,
        format: Format,
        device: HwCamDevice,
    ): Boolean {
        val formatInfo = device.formatInfo ?: return false
        try {
            // Codec and frame rate must both appear in the camera's format info; the frame rate is
            // compared as text, in the form applyFormat produces.
            if (videoMode !in formatInfo.codecs ||
                frameRate !in formatInfo.frameRates
            ) {
                return false
            }
            // The off-speed rate is range-checked only while off-speed is on.
            if (offSpeedEnabled) {
                requireInRange(
                    offSpeedFrameRate,
                    formatInfo.minOffSpeedFrameRate,
                    formatInfo.maxOffSpeedFrameRate,
                )
            }

            // Record and sensor resolution are copied from the format info, so only codec, frame
            // rate and the off-speed values can change.
            val newFormat =
                Format(
                    videoMode,
                    frameRate,
                    offSpeedEnabled,
                    offSpeedFrameRate,
                    formatInfo.recordResolution,
                    formatInfo.sensorResolution,
                )
            // Any exception, including one from the range check, returns false.
            format.requestSet(newFormat)
        } catch (e: Exception) {
            return false
        }
        return true
    }

    private suspend fun applyFormat(
        cameras: List<UUID>,
        frameRate: Float? = null,
        offSpeed: Boolean? = null,
        offSpeedFrameRate: Int? = null,
    ): Boolean {
        val failures = mutableListOf<UUID>()
        // Formats with at most two decimals and the root locale's dot separator: 24f gives "24"
        // and 23.976f gives "23.98", in the text form that setFormatOnCamera compares against the
        // camera's listed rates.
        val frameRateString = frameRate?.let { DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT)).format(it) }
        for (uuid in cameras) {
            // A null videoMode keeps each camera's current codec.
            if (!applyFormatToCamera(uuid, null, frameRateString, offSpeed, offSpeedFrameRate)) {
                failures.add(uuid)
            }
        }
        if (failures.isNotEmpty()) {
            // A frame rate failure is slated as such; an off-speed rate is slated only when no
            // frame rate was given, and a change of the off-speed switch alone sends no slate.
            frameRate?.let {
                sendSlateUpdate(failures, it.frameRateSlateValue())
            } ?: offSpeedFrameRate?.let {
                sendSlateUpdate(failures, offSpeedFrameRate.offSpeedFrameRateSlateValue())
            }
        }
        // True only when every camera accepted the format; an empty list counts as success.
        return failures.isEmpty()
    }

    /**
     * Updates codec and frame rate for camera [cameraUuid].
     */
    private suspend fun applyFormatToCamera(
        cameraUuid: UUID,
        videoMode: String?,
        frameRate: String?,
        offSpeed: Boolean?,
        offSpeedFrameRate: Int?,
    ): Boolean {
        val device = remoteControl.getHwSubordinateConnection(cameraUuid) ?: return false
        val format = device.format ?: return false
        // Each null argument falls back to the camera's current format field, so a frame rate
        // change keeps the codec and off-speed settings.
        return setFormatOnCamera(
            videoMode = videoMode ?: format.codec,
            frameRate = frameRate ?: format.frameRate,
            offSpeedEnabled = offSpeed ?: format.offSpeedEnabled,
            offSpeedFrameRate = offSpeedFrameRate ?: format.offSpeedFrameRate,
            format = format,
            device = device,
        )
    }

    /**
     * Enable or disable auto lens mode.
     */
    override suspend fun setAutoLens(enabled: Boolean, origin: RequestOrigin): Boolean {
        // Unsupported auto lens is the only case reported as failure; with no selected camera the
        // call still returns true.
        if (!autoLensSupported) {
            return false
        }
        val device = currentCamera ?: return true
        device.autoLensCameraMode?.requestSet(enabled)
        return true
    }

    override suspend fun setOffSpeedRecording(enabled: Boolean, origin: RequestOrigin): Boolean {
        // While connected to a hardware camera, the change is handed to remoteControl as an HW_CAM
        // frame rate change instead of being applied here, and is reported as done.
        if (isConnectedToHwCam()) {
            remoteControl.notifyFrameRateChanged(LinkedSourceType.HW_CAM, offSpeed = enabled)
            return true
        }
        // Otherwise only the selected camera is changed; with no selection the call returns false.
        val uuid = selectedCameraUuid ?: return false
        return applyFormat(listOf(uuid), offSpeed = enabled)
    }

    override suspend fun setFrameRate(frameRate: Number, origin: RequestOrigin, onDone: () -> Unit): Boolean {
        if (isConnectedToHwCam()) {
            // The same hand-off as in setOffSpeedRecording, carrying only the frame rate.
            remoteControl.notifyFrameRateChanged(LinkedSourceType.HW_CAM, frameRate = frameRate.toFloat())
            return true
        }
        val uuid = selectedCameraUuid ?: return false
        return applyFormat(listOf(uuid), frameRate = frameRate.toFloat())
    }

    override suspend fun setOffSpeed(offSpeedFrameRate: Int, origin: RequestOrigin, onDone: () -> Unit): Boolean {
        if (isConnectedToHwCam()) {
            // The same hand-off again, carrying only the off-speed frame rate.
            remoteControl.notifyFrameRateChanged(LinkedSourceType.HW_CAM, offSpeedFrameRate = offSpeedFrameRate)
            return true
        }
        val uuid = selectedCameraUuid ?: return false
        return applyFormat(listOf(uuid), offSpeedFrameRate = offSpeedFrameRate)
    }

    override suspend fun setLens(lens: LensInfo, origin: RequestOrigin, onResult: (Boolean) -> Unit): Boolean {
        // The request goes to the selected camera's active lens camera by id; true is reported
        // whether or not a request was made.
        currentCamera?.activeLensCamera?.requestSet(lens.id)
        onResult(true)
        return true
    }

    override suspend fun setTimelapseInterval(
        interval: TimelapseInterval,
        origin: RequestOrigin,
        onDone: () -> Unit,
    ): Boolean = true

    override suspend fun setTimelapseEnabled(enabled: Boolean, origin: RequestOrigin): Boolean = true

    // Call camera

    override fun setShutter(shutter: Float) {
        scope.launch {
            // setShutterOnCamera treats the value as a speed denominator or turns it into an
            // angle, depending on the app's measurement setting.
            applyShutter(listOfNotNull(selectedCameraUuid), shutter)
        }
    }

    override fun setIris(aperture: Float) {
        scope.launch {
            applyIris(listOfNotNull(selectedCameraUuid), aperture)
        }
    }

    override fun setIso(iso: Int) {
        scope.launch {
            applyIso(listOfNotNull(selectedCameraUuid), iso)
        }
    }

    override fun setManualWhiteBalance(temperature: Int, tint: Int) {
        scope.launch {
            applyWhiteBalance(listOfNotNull(selectedCameraUuid), temperature, tint)
        }
    }

    override fun requestOneShotAutoWhiteBalance() {
        scope.launch {
            requestOneShotAutoWhiteBalance(listOfNotNull(selectedCameraUuid))
        }
    }

    override fun triggerAutoWhiteBalance() {
        // Runs the same one-shot request as requestOneShotAutoWhiteBalance, on the selected camera
        // only.
        requestOneShotAutoWhiteBalance()
    }

    override fun setZoomRatio(zoomRatio: Float) {
        scope.launch {
            // The ratio is rounded to a whole number before the request, e.g. 35.6 becomes 36.
            currentCamera?.zoom?.requestSet(zoomRatio.roundToInt())
        }
    }

    override fun setFocusDistance(distance: Float) {
        // The focus property comes from remoteControl.getCurrentHwSubordinate(), and the distance
        // is requested in a coroutine.
        remoteControl.getCurrentHwSubordinate()?.focus?.let { focus ->
            scope.launch {
                focus.requestSet(distance)
            }
        }
    }

    override fun setImmersiveEyeFromCurrent() {
        currentCamera?.let {
            // A missing eye, monitoring info or display ends the call without a request.
            val requestedState = it.immersiveEye ?: return
            val eyeState = requestedState.eyeValue ?: return
            val monitoring = it.monitoringDisplays ?: return
            val firstMonitor = monitoring.displays?.firstOrNull() ?: return
            // Flips the eye the camera currently reports, Left to Right and Right to Left, on the
            // first monitoring display only.
            val desiredEye = when (eyeState) {
                ImmersiveEye.Eye.Left -> ImmersiveEye.Eye.Right
                ImmersiveEye.Eye.Right -> ImmersiveEye.Eye.Left
            }
            setImmersiveEye(firstMonitor, desiredEye)
        }
    }

    private fun setImmersiveEye(display: String, eye: ImmersiveEye.Eye) {
        currentCamera?.let {
            scope.launch {
                it.setImmersiveEye(display, eye)
            }
        }
    }

    override fun triggerAutoFocus(point: PointF) {
        currentCamera?.let {
            // Returns unless the lens reports controllable focus.
            it.focusInfo?.takeIf { info -> info.controllable } ?: return
            // The reticle is placed at the tapped point before the one-shot focus request is sent.
            _focusState.value = ReticlePosition(point, false, Feature.AF)
            remoteControl.getCurrentHwSubordinate()?.focus?.let { focus ->
                scope.launch {
                    // The point's coordinates are passed on unchanged.
                    focus.requestOneShotFocus(point.x, point.y)
                }
            }
        }
    }

    override fun setStabilizationMode(mode: StabilizationMode) {
    }

    override fun setStabilizationModes(modes: List<StabilizationMode>) {
    }

    override fun setWhiteBalanceState(state: WhiteBalanceState) {
        // The camera has no auto white balance mode (its state stays MANUAL): AUTO runs its one-shot auto white balance.
        if (state == WhiteBalanceState.AUTO) triggerAutoWhiteBalance()
    }

    override fun setAutoExposurePriority(priority: AutoExposurePriority) {
    }

    override fun setFocusLock(locked: Boolean, distance: Float): Boolean = false

    override fun setExposureCompensation(value: Float) {}

    override fun setFocusRatio(value: Float) {}

    override fun setLensZoom(value: Float) {}

    override fun resetMeteringPoint() {}

    override fun cancelFocus() {}

    override fun setMeteringPoint(point: PointF) {}

    override fun setExposurePoint(point: PointF) {}

    override fun lockFocusAt(point: PointF) {}

    override fun lockExposureAt(point: PointF) {}

    override fun setExposureLocked(locked: Boolean) {}

    override fun setAutoFocusEnabled(enabled: Boolean) {}

    override fun setFocusPeaking(enabled: Boolean) {}

    override fun setZebra(enabled: Boolean) {}

    override fun setFalseColor(enabled: Boolean) {}

    override fun isAutoLensSupported(): Boolean = autoLensSupported

    override fun isRemoteCamera(): Boolean = true

    override fun isStabilizationSupported(): Boolean = false

    override fun supportsTimelapse(): Boolean = false

    override fun isMaxResolution(): Boolean {
        val resolution = appState.resolution.value
        return resolution.size.width == 6048 && resolution.size.height == 4032
    }
}

// The slate of a setting that failed on a camera: its title (a string resource) and its value as
// the camera screen shows it.
private fun Float.irisSlateValue(): Pair<Int, String> = CameraDisplayFormatter.floatLabel(this)

private fun Int.isoSlateValue(): Pair<Int, String> = CameraDisplayFormatter.isoLabel(this)

/**
 * Takes the frame rate and the measurement so the label matches the speed or angle form shown on
 * screen.
 */
private fun Float.shutterSlateValue(frameRate: Float, isShutterSpeed: Boolean): Pair<Int, String> =
    CameraDisplayFormatter.shutterLabel(this, frameRate, isShutterSpeed)

private fun Int.temperatureSlateValue(): Pair<Int, String> = CameraDisplayFormatter.kelvinLabel(this)

private fun Int.tintSlateValue(): Pair<Int, String> = CameraDisplayFormatter.countLabel(this)

private fun Float.frameRateSlateValue(): Pair<Int, String> = CameraDisplayFormatter.decimalLabel(this)

private fun Int.offSpeedFrameRateSlateValue(): Pair<Int, String> =
    CameraDisplayFormatter.frameCountLabel(this)

/** Throws IllegalArgumentException when [value] lies outside [min]..[max]. */
private fun <T : Comparable<T>> requireInRange(value: T, min: T, max: T) {
    // E.g. 120 with 24..60 throws; the callers wrap this in runCatching or try and treat the throw
    // as a failed setting.
    require(value in min..max) { "$value is outside $min..$max" }
}

/** Reads the camera's livestream status again and tells its listeners, as requestTimeCode does for the timecode. */
private fun HwCamDevice.refreshLivestreamStatus() {
    runCatching {
        // The status is fetched from the camera's HTTP property and stored before the dispatch, so
        // listeners that read the property get the new value; any failure is dropped.
        setProperty("/livestreams/0", gson.fromJson(http["/livestreams/0"], LivestreamStatus::class.java))
        eventDispatcher.dispatchMessage("/livestreams/0")
    }
}
