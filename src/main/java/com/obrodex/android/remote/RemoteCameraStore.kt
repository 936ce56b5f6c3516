package com.obrodex.android.remote

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.RemoteCameraState
import com.obrodex.android.remote.model.RemoteCamera as SavedRemoteCamera

/**
 * The remote cameras that this phone sees (discovered, saved or linked) and the one the user has
 * selected. Hardware-subordinate updates rewrite [cameras] in place; [selectedUuid] drives the
 * controller settings of the selected camera.
 */
class RemoteCameraStore(val scope: CoroutineScope) {
    val cameras = MutableStateFlow<List<RemoteCameraState>>(emptyList())
    val selectedUuid = MutableStateFlow<UUID?>(null)

    /** The camera with this uuid, else the one at this ip address; null when neither is known. */
    fun lookup(uuid: UUID, ip: String?): RemoteCameraState? {
        val list = cameras.value
        return list.firstOrNull { it.info.identifier == uuid }
            ?: list.firstOrNull { ip != null && it.info.ip == ip }
    }

    fun select(uuid: UUID?) {
        selectedUuid.value = uuid
    }

    /** Adds the camera, or replaces the entry with the same uuid. */
    fun put(camera: RemoteCameraState) {
        cameras.update { list -> list.filterNot { it.info.identifier == camera.info.identifier } + camera }
    }

    /**
     * The cameras the user saved by address: the saved sessions that RemoteModel's callbacks check
     * a lost manually added camera against, and rename when it is found again. Null until the app
     * component hands the manager over; until then no camera counts as saved.
     */
    @JvmField var savedCameras: SavedRemoteCamerasManager? = null

    /** The saved cameras now (uuid text and ip of each). */
    val sessionEntries: List<SavedRemoteCamera> get() = savedCameras?.cameras?.value.orEmpty()

    /** The saved camera at [ip] takes the camera's new model and name; an unsaved ip is ignored. */
    fun updateDevice(ip: String, model: String?, name: String?) {
        val saved = savedCameras ?: return
        val camera = saved.cameras.value.firstOrNull { it.ip == ip } ?: return
        saved.update(camera, name ?: camera.name, model ?: camera.model)
    }

    fun remove(uuid: UUID) {
        cameras.update { list -> list.filterNot { it.info.identifier == uuid } }
        if (selectedUuid.value == uuid) selectedUuid.value = null
    }
}
