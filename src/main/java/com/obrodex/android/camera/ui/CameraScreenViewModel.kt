package com.obrodex.android.camera.ui

import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.CameraController
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.SceneDetectorModel
import com.obrodex.android.camera.model.SessionModel
import com.obrodex.android.camera.model.ShootingModel
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.SliderItem
import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.camera.ui.viewmodel.CameraPreviewViewModel
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.AppStateTracker
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.WhiteBalancePreset
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CameraSettingsState
import unnamed.CameraValueResolver
import unnamed.ColorStateHolder
import unnamed.DeviceInfoModel
import unnamed.DeviceSupportChecker
import unnamed.LensState
import unnamed.Logger2
import unnamed.LutStateHolder
import unnamed.ModelSourceSelector
import unnamed.OverlayModel
import unnamed.PreviewRenderer
import unnamed.ValueResolver

/**
 * View model of the camera screen (CameraScreenKt.CameraScreen). The DI graph
 * (SwitchingProvider case 7) builds it; the screen reads the flows below, and the
 * CameraScreenViewModel* extension files add its collectors and actions.
 */
class CameraScreenViewModel(
    sessionModel: SessionModel,
    /** The DI graph's "cameraInteractor": the video session of the camera. */
    @JvmField val videoSessionManager: VideoSessionManager,
    @JvmField val colorStateHolder: ColorStateHolder,
    @JvmField val sceneDetector: SceneDetectorModel,
    @JvmField val appStateTracker: AppStateTracker,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val deviceInfoModel: DeviceInfoModel,
    @JvmField val deviceSupportChecker: DeviceSupportChecker,
    @JvmField val cameraController: CameraController,
    @JvmField val remoteModel: RemoteModel,
    cameraValueResolver: CameraValueResolver,
    modelSourceSelector: ModelSourceSelector,
    valueResolver: ValueResolver,
    @JvmField val overlayModel: OverlayModel,
    cameraSettingsState: CameraSettingsState,
    @JvmField val lutStateHolder: LutStateHolder,
    @JvmField val previewRenderer: Lazy<PreviewRenderer>,
    @JvmField val shootingModel: ShootingModel,
    @JvmField val logger: Logger2,
    /** Whether the connected display is the local one (see cameraScreenEffect, isLocal). */
    @JvmField val localDisplayFlow: StateFlow<Boolean>,
    /** The orientation-lock setting (see cameraScreenEffect, isOrientationLocked). */
    @JvmField val orientationLockedFlow: StateFlow<Boolean>,
) : CameraPreviewViewModel(
    sessionModel, videoSessionManager, cameraValueResolver, modelSourceSelector, valueResolver, overlayModel,
    cameraSettingsState,
) {
    /** The function buttons (Fn 1 to 3) with the functions the settings map them to, and whether they show. */
    @JvmField val fnButtons: StateFlow<List<unnamed.FNSettingDao.FnSetting>> = settings.fnButtonFunctions
    @JvmField val fnButtonsEnabled: StateFlow<Boolean> = settings.areFnButtonsEnabled

    /** Fn [number] pressed: runs the function it is mapped to (a toggle switches its preview tool on or off). */
    fun onFnButtonClicked(number: Int) {
        val button = fnButtons.value.firstOrNull { it.number == number } ?: return
        if (button.setting != unnamed.DescriptorName.TOGGLE.key) return
        viewModelScope.launch {
            when (button.value) {
                "ZEBRA" -> settings.setZebra(!settings.zebraEnabled.value, null, null)
                "FALSE_COLOR" -> settings.setFalseColorState(!settings.falseColorEnabled.value)
                "FOCUS_ASSIST" -> settings.setFocusAssistOn(!settings.focusFlow.value)
                "GRIDS" -> settings.setFrameGrids(!settings.gridsEnabled.value)
                "GUIDES" -> settings.setFrameGuide(!settings.guidesEnabled.value)
                "SAFE_AREA" -> settings.setSafeAreaEnabled(!settings.safeAreaEnabled.value)
                "HISTOGRAM" -> settings.setDisplayHistogram(!settings.displayHistogram.value)
            }
        }
    }

    /** The media slots of a hardware camera shown (the footer's storage button); the DI graph sets it. */
    lateinit var hwStorageRef: Lazy<com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerStorageModel>

    /**
     * The clip upload of the camera in use (the footer's upload status): the first upload its cloud
     * state lists, else the one a remote camera reports; null while none runs.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmField val uploadInfo: StateFlow<unnamed.UploadInfoState?> = remoteModel.linkedSourceFlow
        .flatMapLatest { overlayModel.resolve().let { kotlinx.coroutines.flow.combine(it.uploadInfo, it.uploadState) { list, report -> list.firstOrNull() ?: report as? unnamed.UploadInfoState } } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The top bar shows the battery (its icon and level): while the "display battery indicator" setting is on, and
     * always for a controller whose camera shown is a connected (displayBatteryIndicator) subordinate
     * (displayBatteryIndicatorFlow).
     */
    @JvmField val displayBatteryIndicatorFlow: StateFlow<Boolean> = kotlinx.coroutines.flow.combine(settings.displayBatteryIndicator, remoteModel.currentCameraFlow, remoteModel.roleFlow) { show, camera, role ->
        displayBatteryIndicator(show, camera, role) && displayBatteryIndicatorFlow(show, camera, role)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, settings.displayBatteryIndicator.value)

    /** The slate over the preview is open. */
    @JvmField val slateVisible = MutableStateFlow(false)

    /** Opens or closes the slate, as a tap on the control row's SLATE does. */
    fun toggleSlate() {
        onControlClicked(unnamed.ControlState(com.obrodex.android.ui.entity.Control.SLATE, null, 128))
    }

    /** This phone's role in a remote session. */
    @JvmField val deviceRoleState: StateFlow<AppState.DeviceRole> = deviceSupportChecker.deviceRole

    /** The value that CameraScreen provides under CameraScreenKt.controlsEnabledLocal: the controls take input. */
    @JvmField val controlsEnabledFlow: StateFlow<Boolean> = deviceRoleState
        .map { it != AppState.DeviceRole.REMOTE_SUBORDINATE }
        .stateIn(viewModelScope, SharingStarted.Eagerly, deviceRoleState.value != AppState.DeviceRole.REMOTE_SUBORDINATE)

    @JvmField val videoModeFlow: StateFlow<AppState.VideoMode> = deviceSupportChecker.videoModeState

    /** True while the video is framed vertically. */
    @JvmField val verticalVideoFlow: StateFlow<Boolean> = videoModeFlow
        .map { it == AppState.VideoMode.VERTICAL }
        .stateIn(viewModelScope, SharingStarted.Eagerly, videoModeFlow.value == AppState.VideoMode.VERTICAL)

    /** The multi-camera grid is shown: the screen then observes no local video session. */
    @JvmField val multiCamEnabledFlow: StateFlow<Boolean> = remoteModel.multiCamEnabledFlow

    /** The core recording state; the screen derives "is recording" from it. */
    @JvmField val recordingStateFlow: StateFlow<CoreRecordingState> = deviceSupportChecker.recordingState

    /**
     * The record button's state: the status of the recorder of the source shown now (this phone's, a remote
     * phone's or a hardware camera's), followed as the linked source changes.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmField val recorderStatusFlow: StateFlow<CoreRecordingState> = remoteModel.linkedSourceFlow
        .flatMapLatest { valueResolver.resolve().status as StateFlow<CoreRecordingState> }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CoreRecordingState.NOT_RECORDING)

    /** The camera is open and ready. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val cameraReadyFlow: StateFlow<Boolean> = getCameraOpenFlow() as StateFlow<Boolean>

    /** One-off UI events (messages) that the screen shows. */
    @JvmField val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** Cleared when the screen (re)attaches its video session observer (VideoSessionToggleAction). */
    @JvmField val sessionFlagFlow = MutableStateFlow(false)

    @JvmField val stopRecordingDialogShown = MutableStateFlow(false)
    @JvmField val showStopRecordingDialog: StateFlow<Boolean> = stopRecordingDialogShown.asStateFlow()

    /** Starts the collectors of the local camera session off the main thread (VideoSessionToggleAction). */
    fun addVideoSessionObserver() {
        viewModelScope.launch(ioDispatcher) { startCollecting() }
    }

    override fun startCollecting() {
        super.startCollecting()
        // The stored white balance preset goes to the camera source (WhiteBalancePresetCollector).
        semaphore.acquire()
        jobs.add(viewModelScope.launch { WhiteBalancePresetCollector(this@CameraScreenViewModel)(this) })
        semaphore.release()
    }

    /**
     * Focuses and meters at [offset] on a preview of [size] (MainActivity asks for the centre of
     * a 1x1 preview). The point is handed to the current camera source normalized to 0..1.
     */
    fun focusAt(size: androidx.compose.ui.geometry.Size, offset: androidx.compose.ui.geometry.Offset) {
        if (size.width <= 0f || size.height <= 0f) return
        val point = android.graphics.PointF(offset.x / size.width, offset.y / size.height)
        val camera = cameraProvider.resolve()
        camera.setFocusPoint(point)
        camera.setMeteringPoint(point)
    }

    /** A pinch on the preview scales the zoom ratio by [scaleFactor] (a spread, above 1, zooms in), off the main thread. */
    fun setPinchZoom(scaleFactor: Float) {
        viewModelScope.launch(ioDispatcher) { onZoomByGesture(scaleFactor) }
    }

    /** The recorder of the source shown now (this phone, a remote phone or a hardware camera). */
    internal val recorderResolver: ValueResolver = valueResolver

    /**
     * The record button: stops a running recording, else asks the current source's recorder to
     * start one.
     */
    fun toggleRecording() {
        when (val recorder = recorderResolver.resolve()) {
            is com.obrodex.android.camera.model.RecorderModel -> recorder.changeRecordState()
            is com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerRecorderModel -> recorder.toggleRecordState()
            is com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerRecorderModel -> recorder.toggleRecordState()
            else -> {}
        }
    }

    /** For Java callers (CloseDialogAction): hides the stop-recording dialog. */
    fun hideStopRecordingDialog() {
        stopRecordingDialogShown.value = false
    }

    /** The control whose picker is open over the preview, null while none is. */
    @JvmField val selectedControl = MutableStateFlow<com.obrodex.android.ui.entity.Control?>(null)

    /** A control button: opens its picker (SLATE: the slate), or closes it when it is the open one. */
    fun onControlClicked(control: unnamed.ControlState) {
        selectedControl.value = if (selectedControl.value == control.key) null else control.key
        slateVisible.value = selectedControl.value == com.obrodex.android.ui.entity.Control.SLATE
    }

    /**
     * A shutter speed as the picker shows it ("1/50": the camera takes its denominator), or a shutter
     * angle ("180°"), the speed of that angle at the camera's frame rate.
     */
    fun onShutterSelected(shutter: String) {
        val speed = if (shutter.endsWith("°")) {
            shutter.dropLast(1).toFloatOrNull()?.takeIf { it > 0f }
                ?.let { 360f * ((cameraModel.frameRateFlow.value as? Number)?.toFloat() ?: 30f) / it }
        } else {
            shutter.substringAfter('/').toFloatOrNull()
        }
        speed?.let { cameraModel.setShutterSpeed(it) }
    }

    /** The shutter lock on or off, as the settings (and the presets) hold it. */
    fun onShutterLockClicked() {
        viewModelScope.launch { settings.setIsShutterLocked(settings.repository.isShutterLocked.value != true) }
    }

    /**
     * A white balance preset is stored; the screen's preset collector (WhiteBalancePresetCollector) hands its Kelvin and tint to this
     * phone's camera. A remote camera shown takes them at once, as an ISO pick: a controller's screen may start no collectors.
     */
    fun onWbPresetSelected(preset: WhiteBalancePreset) {
        if (cameraModel !is CameraModel) cameraModel.setWhiteBalance(preset.kelvin, preset.tint)
        viewModelScope.launch { settings.setWhiteBalancePreset(preset) }
    }

    /** A Kelvin value, with the camera's current tint. */
    fun onTemperatureSelected(item: SliderItem) {
        cameraModel.setWhiteBalance(item.value.toInt(), (cameraModel.tintFlow.value as? Number)?.toInt() ?: 0)
        viewModelScope.launch { settings.setWhiteBalancePreset(WhiteBalancePreset.NONE) }
    }

    /** A tint value, with the camera's current Kelvin. */
    fun onTintSelected(item: SliderItem) {
        cameraModel.setWhiteBalance((cameraModel.temperatureFlow.value as? Number)?.toInt() ?: 5600, item.value.toInt())
        viewModelScope.launch { settings.setWhiteBalancePreset(WhiteBalancePreset.NONE) }
    }

    /** Auto white balance on, or off again (the camera keeps its last Kelvin and tint). */
    fun onWbAutoClicked() {
        val auto = cameraModel.whiteBalanceStateFlow().value == WhiteBalanceState.AUTO
        cameraModel.setWhiteBalanceState(if (auto) WhiteBalanceState.MANUAL else WhiteBalanceState.AUTO)
    }

    /** Locks the auto white balance where it stands, or releases the lock back to auto. */
    fun onWbLockClicked() {
        val locked = cameraModel.whiteBalanceStateFlow().value == WhiteBalanceState.LOCKED
        cameraModel.setWhiteBalanceState(if (locked) WhiteBalanceState.AUTO else WhiteBalanceState.LOCKED)
    }

    /** Auto exposure on, or off again (manual exposure). */
    fun onAutoExposureClicked() {
        cameraModel.setAutoExposure(cameraModel.exposureSettingsFlow().value != ExposureState.AUTO)
    }

    /** An exposure compensation in stops. */
    fun onExposureCompensationSelected(item: SliderItem) {
        cameraModel.setExposureCompensation(item.value)
    }

    /** A lens of this phone: the camera switches to it. */
    fun onLensSelected(lens: LensState) {
        val phone = cameraModel as? CameraModel ?: return
        viewModelScope.launch { phone.setActiveLens(lens) }
    }

    /** Auto lens (the logical camera picks the lens) on, or off again. */
    fun onAutoLensClicked() {
        val phone = cameraModel as? CameraModel ?: return
        viewModelScope.launch { phone.setAutoCam(!phone.autoCamState.value) }
    }
}
