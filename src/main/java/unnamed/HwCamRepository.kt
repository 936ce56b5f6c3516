package unnamed

import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.remote.control.hwcam.HwCamState
import com.obrodex.android.remote.control.hwcam.entity.LivestreamStatus
import com.obrodex.android.utils.entity.CoreRecordingState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * What the remote-control manager knows of the hardware cameras it controls: their states, their
 * recording states by uuid, and whether one is connected.
 */
class HwCamRepository {
    /** This phone's own device uuid. */
    var deviceUuid: UUID? = null

    private val cameraStatesFlow = MutableStateFlow<List<RemoteCamera>>(emptyList())
    @JvmField val cameraStates: StateFlow<List<RemoteCamera>> = cameraStatesFlow.asStateFlow()

    private val recordingStatesFlow = MutableStateFlow<Map<UUID, CoreRecordingState>>(emptyMap())
    @JvmField val recordingStates: StateFlow<Map<UUID, CoreRecordingState>> = recordingStatesFlow.asStateFlow()

    private val connectedFlow = MutableStateFlow(false)
    /** True while at least one hardware camera is connected. */
    @JvmField val connectionState: StateFlow<Boolean> = connectedFlow.asStateFlow()
    @JvmField val connected: StateFlow<Boolean> = connectionState

    /** The hardware camera that is the linked source now; null while none is. */
    @JvmField val selectedUuid = MutableStateFlow<UUID?>(null)

    /** A new map is stored so that collectors see the change. */
    fun updateRecordingState(uuid: UUID, state: CoreRecordingState) {
        recordingStatesFlow.update { it + (uuid to state) }
    }

    /** The hardware cameras the controller knows now; one of them Connected makes [connected] true. */
    fun setCameras(cameras: List<RemoteCamera>) {
        cameraStatesFlow.value = cameras
        connectedFlow.value = cameras.any { it.state == RemoteCamera.State.Connected }
    }

    fun hasCamera(uuid: UUID): Boolean = cameraStatesFlow.value.any { it.info.identifier == uuid }

    /** The live-stream status of a camera; a camera without state does not stream (Idle). */
    fun getStatus(state: HwCamState?): LivestreamStatus.Status =
        state?.livestreamStatus?.liveStreamingStatus ?: LivestreamStatus.Status.Idle
}
