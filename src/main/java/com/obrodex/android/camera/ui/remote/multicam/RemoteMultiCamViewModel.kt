/*
 * Backs a multi-camera remote grid. It re-exposes the camera model's flows and keeps its own
 * selected angle, page, collecting flag and live stream info. It also works out how many columns
 * and rows the grid needs. It registers itself as a RemoteListener on the camera model at
 * construction and removes itself in onCleared, so the model keeps no reference after the view
 * model is cleared. Camera selection and preview binding are passed straight to the camera model.
 */
package com.obrodex.android.camera.ui.remote.multicam

import android.view.SurfaceHolder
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
import unnamed.ModelSourceSelector
import unnamed.MultiCamConfig
import com.obrodex.android.camera.CameraController
import unnamed.RemoteCameraState
import unnamed.RemoteListener
import unnamed.WindowSizeInfo
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.sqrt

class RemoteMultiCamViewModel constructor(
    val cameraModel: RemoteModel,
    private val cameraUseCase: VideoSessionManager,
    private val recordingController: CameraController,
    val remoteControl: CameraValueResolver,
    private val cameraStateHolder: StorageModel,
    private val connectionState: dagger.Lazy<*>,
    private val settings: SettingsManager,
    private val streamRepository: ClipSettingsViewModel,
    private val hwCollector: ModelSourceSelector,
    private val multiCamConfig: MultiCamConfig,
    private val sessionHolder: dagger.Lazy<*>
) : ViewModel(),
    RemoteListener {

    val camerasCountFlow = cameraModel.camerasCountFlow

    val currentCameraIdFlow = cameraModel.currentCameraId

    val collectingState = MutableStateFlow(false)

    val multiCamEnabledFlow = cameraModel.multiCamEnabledFlow

    val multiCamWatchFlow = cameraModel.multiCamWatchFlow

	private val selectedAngleState = MutableStateFlow(0)

	val selectedAngleFlow = selectedAngleState.asStateFlow()

    val streamingFlow = recordingController.streamingFlow()

    /**
     * Public and mutable, so other code sets it; it starts from a LivestreamInfo built with null.
     */
    val liveStreamInfoState = MutableStateFlow(LivestreamInfo(null))

    val liveStreamInfoFlow = liveStreamInfoState.asStateFlow()

    init {
        cameraModel.addListener(this)
    }

    override fun onCleared() {
        cameraModel.listeners.remove(this)
        super.onCleared()
    }

    fun calculateGridSize(camCount: Int, window: WindowSizeInfo): Pair<Int, Int> {
        // The cast throws ClassCastException if the setting holds a value of another type.
        val parsedAngles = (settings.multiCamAngles.value as RemoteCameraMultiViewAngles)

        val canScaleGrid = window.isTall && !window.isFoldedTall

        // A chosen angle layout is used only on a scalable window, and only when it has room for
        // every camera; for example, three cameras with a four-angle choice take that choice's
        // gridSize.
        val isTall = canScaleGrid &&
            parsedAngles != RemoteCameraMultiViewAngles.AUTOMATIC &&
            parsedAngles.angles >= camCount

        return if (isTall) parsedAngles.gridSize else when (camCount) {
            1 -> Pair(1, 1)
            2 -> Pair(2, 1)
            3, 4 -> Pair(2, 2)
            5, 6 -> if (canScaleGrid) {
                Pair(3, 2)
            } else {
                Pair(2, 2)
            }
            else -> if (canScaleGrid) {
                // Example: seven cameras give ceil(sqrt(7)) = 3, a 3 by 3 grid with two empty
                // cells; zero cameras give a 0 by 0 grid.
                val size = ceil(sqrt(camCount.toDouble())).toInt()
                Pair(size, size)
            } else {
                // Windows that cannot scale cap the grid at 2 by 2, however many cameras there
                // are.
                Pair(2, 2)
            }
        }
    }

    /** The cameras of the grid: the active cameras, in list order. */
    val cameras: StateFlow<List<RemoteCameraState>> =
        cameraModel.activeCamerasFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Zero-based index of the grid page; within this class, only onPageChanged writes it.
     */
    private val currentPageState = MutableStateFlow(0)

    /** The grid page shown now, zero-based. */
    val currentPage = currentPageState.asStateFlow()

    fun onPageChanged(page: Int) {
        currentPageState.value = page
    }

    /**
     * Delegates to the camera model, which decides what counts as the selected camera.
     */
    fun selectCamera(uuid: UUID) = cameraModel.selectCamera(uuid)

    /** A grid cell's surface exists: the camera's preview renders into it (unselected). */
    fun onSurfaceHolderAvailable(holder: SurfaceHolder, uuid: UUID) = cameraModel.bindPreview(holder, uuid, false)
}
