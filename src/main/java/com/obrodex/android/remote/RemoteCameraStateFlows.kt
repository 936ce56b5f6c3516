package com.obrodex.android.remote

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * What remote control knows at the moment, for the settings: this device's role, the camera it
 * is connected to and the app cameras found on the network.
 */
class RemoteCameraStateFlows {
    /** None until remote control starts, then Controller or Subordinate. */
    val controlState = MutableStateFlow(RemoteCamera.Role.None)

    val connectedCamera = MutableStateFlow<RemoteCamera?>(null)

    val discoveredCameras = MutableStateFlow<Collection<RemoteCamera>>(emptyList())

    /** Adds [camera], or replaces the camera with its id. */
    fun putDiscovered(camera: RemoteCamera) {
        discoveredCameras.update { cameras -> cameras.filter { it.id != camera.id } + camera }
    }

    fun removeDiscovered(uuid: UUID) {
        discoveredCameras.update { cameras -> cameras.filter { it.id != uuid } }
    }

    /** The discovered camera [uuid] becomes the connected one. */
    fun connected(uuid: UUID) {
        val camera = discoveredCameras.value.firstOrNull { it.id == uuid } ?: return
        connectedCamera.value = camera.copy(state = RemoteCamera.State.Connected)
    }

    fun disconnected(uuid: UUID) {
        connectedCamera.update { if (it?.id == uuid) null else it }
    }
}
