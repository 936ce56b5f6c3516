package com.obrodex.android.camera.ui.remote.multicam

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.domain.VideoSessionManager
import com.obrodex.android.camera.model.RemoteModel
import com.obrodex.android.camera.model.StorageModel
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.CoreRecordingState
import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CameraValueResolver
import unnamed.ClipSettingsViewModel
import unnamed.InstanceProvider
import unnamed.ModelSourceSelector
import unnamed.MultiCamConfig
import unnamed.RecordingController
import unnamed.RemoteListener
import unnamed.WindowSizeInfo
import unnamed.setEnabled
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.sqrt

class RemoteMultiCamViewModel constructor(
    val cameraModel: RemoteModel,
    private val cameraUseCase: VideoSessionManager,
    private val recordingController: RecordingController,
    val remoteControl: CameraValueResolver,
    private val cameraStateHolder: StorageModel,
    private val connectionState: InstanceProvider,
    private val settings: SettingsManager,
    private val streamRepository: ClipSettingsViewModel,
    private val hwCollector: ModelSourceSelector,
    private val multiCamConfig: MultiCamConfig,
    private val sessionHolder: InstanceProvider
) : ViewModel(),
    RemoteListener {

    val recordingStateFlow = cameraModel.camerasCountFlow

    val cameraListFlow = cameraModel.currentCameraId

    val collectingState = MutableStateFlow(false)

    val hwCameraFlow = recordingController.stateHolder

    val angleFlow = cameraModel.multiCamEnabledFlow

    val gridFlow = cameraModel.multiCamWatchFlow

	private val selectedAngleState = MutableStateFlow(0)

	val selectedAngleFlow = selectedAngleState.asStateFlow()

    val statusFlow = cameraModel.controllerState

    val streamFlow = recordingController.streamFlow

    val streamStateFlow = recordingController.streamStateFlow

    val liveStreamInfoState = MutableStateFlow(LivestreamInfo(null))

    val liveStreamInfoFlow = liveStreamInfoState.asStateFlow()

    private var job: Job? = null

    override fun onVisibilityChanged(visible: Boolean, isLme: Boolean) {
        // Each call drops the previous collection and clears the shown info, so stale stream
        // details never outlive a source change.
        job?.let {
            it.cancel()
            job = null
            liveStreamInfoState.value = LivestreamInfo(null)
        }

        // Collection restarts only for a hardware camera source; otherwise the info stays at the
        // cleared value.
        if (cameraModel.isHwCamSource()) {
            job = viewModelScope.launch {
                remoteControl.controllerProvider.get().liveStreamInfoFlow.collect {
                    liveStreamInfoState.value = it
                }
            }
        }
    }

    init {
        // Registers for visibility callbacks so the live-stream collection follows the current
        // source.
        cameraModel.addListener(this)
    }

    fun getRecordingStateFlow(uuid: UUID): StateFlow<CoreRecordingState> {
        return if (cameraModel.isLocalCamera(uuid))
            cameraModel.recordingStates.localRecordingStateFlow
        else cameraModel.recordingStates.remoteRecordingStatesFlow.map {
            // A camera missing from the remote map counts as not recording.
            it[uuid] ?: CoreRecordingState.NOT_RECORDING
        }.stateIn(viewModelScope, SharingStarted.Eagerly, CoreRecordingState.NOT_RECORDING)
    }

    fun getLiveStreamStatusFlow(uuid: UUID): StateFlow<Pair<Boolean, Boolean>> {
        // An unavailable camera, or one with no readable state, reports (true, false); a known
        // camera without record data reports (false, false).
        return if (!cameraModel.isCameraAvailable(uuid)) {
            MutableStateFlow(true to false)
        } else remoteControl.controllerProvider.get().readableStateFlows[uuid]?.map {
            it.record?.withEncoder() ?: (false to false)
        }?.stateIn(viewModelScope, SharingStarted.Eagerly, false to false) ?: MutableStateFlow(
            true to false
        )
    }

    fun selectCamera(id: UUID) {
        // Reselecting the current camera resets only while the controller state is false;
        // switching to another camera always resets first.
        if (cameraModel.currentCameraId.value == id) {
            val value = recordingController.stateHolder.value

            if (!value) recordingController.reset()
        } else recordingController.reset()
        cameraModel.selectCamera(id)
    }

    fun updateMultiCamMode(isMultiCam: Boolean) {
        setEnabled(isMultiCam, cameraModel.multiCamModeState, null)
    }

    fun getAspectRatioFlow(id: UUID, ratio: Float): StateFlow<Float> {
        // Each call builds a new eagerly shared flow that starts at 1f until the first real ratio
        // arrives.
        return if (cameraModel.isLocalCamera(id)) {
            // we need to get the aspect ratio from local camera
            settings.run {
                combine(
                    aspectRatioSource,
                    aspectRatioFlag
                ) { source, flag ->
                    if (source == ConfigAspectRatioSource.CAMERA) {
                        flag
                    } else ratio
                }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, 1f)
        } else {
            streamRepository.sourceFlow
                .withAspectSettings(ratio, id)
                .stateIn(viewModelScope, SharingStarted.Eagerly, 1f)
        }
    }

    fun calculateGridSize(camCount: Int, window: WindowSizeInfo): Pair<Int, Int> {
        // The setting must hold a RemoteCameraMultiViewAngles, or this cast throws.
        val parsedAngles = (settings.multiCamAngles.value as RemoteCameraMultiViewAngles)

        val canScaleGrid = window.isTall && !window.isFoldedTall

        // The configured grid applies only in a tall, unfolded window, with a non-automatic
        // setting whose angle count covers every camera.
        val isTall = canScaleGrid &&
            parsedAngles != RemoteCameraMultiViewAngles.AUTOMATIC &&
            parsedAngles.angles >= camCount

        return if (isTall) parsedAngles.gridSize else when (camCount) {
            1 -> Pair(1, 1)
            2 -> Pair(2, 1)
            3, 4 -> Pair(2, 2)
            // Six cameras give (3, 2) when the grid can scale, else (2, 2).
            5, 6 -> if (canScaleGrid) {
                Pair(3, 2)
            } else {
                Pair(2, 2)
            }
            else -> if (canScaleGrid) {
                // Seven cameras give ceil(sqrt(7)) = 3, so (3, 3); without scaling, five or more
                // cameras stay at (2, 2).
                val size = ceil(sqrt(camCount.toDouble())).toInt()
                Pair(size, size)
            } else {
                Pair(2, 2)
            }
        }
    }
}
