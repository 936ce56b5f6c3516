package com.obrodex.android.remote

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.RemoteCameraState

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

    fun remove(uuid: UUID) {
        cameras.update { list -> list.filterNot { it.info.identifier == uuid } }
        if (selectedUuid.value == uuid) selectedUuid.value = null
    }
}
