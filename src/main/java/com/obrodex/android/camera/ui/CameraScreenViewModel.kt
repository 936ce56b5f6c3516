package com.obrodex.android.camera.ui

import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.CameraController
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.SceneDetectorModel
import com.obrodex.android.camera.model.SessionModel
import com.obrodex.android.camera.model.ShootingModel
import com.obrodex.android.camera.ui.viewmodel.CameraPreviewViewModel
import com.obrodex.android.utils.AppState
import com.obrodex.android.utils.AppStateTracker
import com.obrodex.android.utils.entity.CoreRecordingState
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CameraSettingsState
import unnamed.CameraValueResolver
import unnamed.ColorStateHolder
import unnamed.DeviceInfoModel
import unnamed.DeviceSupportChecker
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
    @JvmField val displayFlow: StateFlow<Boolean>,
    /** The orientation-lock setting (see cameraScreenEffect, isOrientationLocked). */
    @JvmField val settingsFlow: StateFlow<Boolean>,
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

    /** The slate over the preview is open (the first commit's panel state, slateVisible). */
    @JvmField val slateVisible = MutableStateFlow(false)

    fun toggleSlate() {
        slateVisible.value = !slateVisible.value
    }

    /** This phone's role in a remote session. */
    @JvmField val deviceRoleState: StateFlow<AppState.DeviceRole> = deviceSupportChecker.deviceRole

    /** The value that CameraScreen provides under CameraScreenKt.defaultLocal: the controls take input. */
    @JvmField val providedValueFlow: StateFlow<Boolean> = deviceRoleState
        .map { it != AppState.DeviceRole.REMOTE_SUBORDINATE }
        .stateIn(viewModelScope, SharingStarted.Eagerly, deviceRoleState.value != AppState.DeviceRole.REMOTE_SUBORDINATE)

    @JvmField val videoModeFlow: StateFlow<AppState.VideoMode> = deviceSupportChecker.videoModeState

    /** True while the video is framed vertically. */
    @JvmField val layoutFlagFlow: StateFlow<Boolean> = videoModeFlow
        .map { it == AppState.VideoMode.VERTICAL }
        .stateIn(viewModelScope, SharingStarted.Eagerly, videoModeFlow.value == AppState.VideoMode.VERTICAL)

    /** The multi-camera grid is shown: the screen then observes no local video session. */
    @JvmField val observerOverrideFlow: StateFlow<Boolean> = remoteModel.multiCamEnabledFlow

    /** The core recording state; the screen derives "is recording" from it. */
    @JvmField val statusFlow: StateFlow<CoreRecordingState> = deviceSupportChecker.recordingState

    /** The camera is open and ready. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val activeFlow: StateFlow<Boolean> = getFlagFlow() as StateFlow<Boolean>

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
        // The stored white balance preset goes to the camera source (StartCollecting40).
        semaphore.acquire()
        jobs.add(viewModelScope.launch { StartCollecting40(this@CameraScreenViewModel)(this) })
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

    /** The recorder of the source shown now (this phone, a remote phone or a hardware camera). */
    private val recorderResolver: ValueResolver = valueResolver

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
}
