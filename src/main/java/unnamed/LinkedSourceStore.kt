package unnamed

import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.utils.entity.CoreRecordingState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The cameras the remote-control manager links as sources: this phone's own entry while it is a
 * controller ([currentCamera]), the other cameras it found or connected ([cameras]), the one
 * selected ([currentCameraId]), and the recording state of the linked source. The Java callers
 * read the same flows as fields (cameras, activeCameraId).
 */
class LinkedSourceStore {
    @JvmField val mutableCurrentCamera = MutableStateFlow<RemoteCameraState?>(null)
    @JvmField val currentCamera = mutableCurrentCamera

    @JvmField val mutableCameras = MutableStateFlow<List<RemoteCameraState>>(emptyList())
    @JvmField val cameras = mutableCameras

    @JvmField val mutableCurrentCameraId = MutableStateFlow<UUID?>(null)
    @JvmField val currentCameraId = mutableCurrentCameraId
    @JvmField val activeCameraId = mutableCurrentCameraId

    /** The recording state of the linked source. */
    @JvmField val recordingState = MutableStateFlow(CoreRecordingState.NOT_RECORDING)

    /** This phone's device id as a controller; a camera controlled by it is marked so. */
    @JvmField var localDeviceId: UUID? = null
    @JvmField var controllerId: UUID? = null

    /** Whether linking other cameras is switched on in the settings. */
    @JvmField var isEnabled: Boolean = false

    /** Empties the list and the selection; this phone's own entry stays. */
    fun clear() {
        mutableCameras.value = emptyList()
        mutableCurrentCameraId.value = null
    }

    /** Sets this phone's own entry; null while it is no controller. */
    fun setLocalCamera(camera: RemoteCameraState?) {
        mutableCurrentCamera.value = camera
    }

    /** Sets the state of this phone's own entry. */
    fun setState(state: RemoteCamera.State) {
        mutableCurrentCamera.update { it?.with(state = state) }
    }

    /** True when the camera with [uuid] is linked. */
    fun isLinked(uuid: UUID): Boolean =
        (listOfNotNull(mutableCurrentCamera.value) + mutableCameras.value).any { it.info.identifier == uuid && it.isLinked }

    /** The camera with [uuid], else the one at [ip]; null when neither is known. */
    fun findCamera(uuid: UUID?, ip: String?): RemoteCameraState? {
        val list = mutableCameras.value
        return list.firstOrNull { uuid != null && it.info.identifier == uuid }
            ?: list.firstOrNull { ip != null && it.info.ip == ip }
    }

    /** Sets the connection state of the camera with [uuid]. */
    fun updateState(uuid: UUID, state: RemoteCamera.State) {
        mutableCameras.update { list -> list.map { if (it.info.identifier == uuid) it.with(state = state) else it } }
    }

    fun setCameraState(uuid: UUID, state: RemoteCamera.State) = updateState(uuid, state)

    operator fun set(uuid: UUID, state: RemoteCamera.State) = updateState(uuid, state)

    /** Sets whether the manually added camera with [uuid] (or at [ip]) answers. */
    fun setReachability(uuid: UUID?, ip: String?, reachability: RemoteCamera.ReachabilityState) {
        val camera = findCamera(uuid, ip) ?: return
        mutableCameras.update { list -> list.map { if (it === camera) it.with(reachability = reachability) else it } }
    }

    /** Adds [camera] or replaces the entry with its uuid; true when it was new. */
    fun upsertCamera(camera: RemoteCameraState): Boolean {
        var added = true
        mutableCameras.update { list ->
            added = list.none { it.info.identifier == camera.info.identifier }
            if (added) list + camera else list.map { if (it.info.identifier == camera.info.identifier) camera else it }
        }
        return added
    }

    /**
     * Removes the camera with [uuid] (or at [ip]) unless it is linked; with [onlyUnreachable] (its
     * service is gone) a manually added camera that still answers stays too; without it (after a
     * disconnect) a camera that discovery still finds stays, Available. True when an entry was removed.
     */
    fun removeIfUnreachable(uuid: UUID?, ip: String?, onlyUnreachable: Boolean): Boolean {
        val camera = findCamera(uuid, ip) ?: return false
        if (camera.isLinked) return false
        if (onlyUnreachable && camera.manuallyAddedReachableState == RemoteCamera.ReachabilityState.REACHABLE) return false
        if (!onlyUnreachable && camera.isServiceFound) return false
        mutableCameras.update { list -> list.filterNot { it === camera } }
        return true
    }

    private fun RemoteCameraState.with(
        state: RemoteCamera.State = this.state,
        reachability: RemoteCamera.ReachabilityState? = manuallyAddedReachableState,
    ) = RemoteCameraState(
        info, isCompatible, isLinked, role, controlMode, state, controlledBy,
        isControlledByCurrentController, isRemoteControlEnabled, modeState, reachability, isServiceFound,
    )
}
