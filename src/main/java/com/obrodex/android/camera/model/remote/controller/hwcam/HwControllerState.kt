package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.remote.control.hwcam.HwCamState
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.StateFlow
import unnamed.HwCamRepository

/**
 * The hardware cameras as the controller's camera model reads them: the selected one, which are
 * connected, and per camera whether it lets this controller change it (control mode from
 * "/access/status", mode state from "/livestreams/0/available": a camera in playback takes no
 * changes).
 */
class HwControllerState(private val repository: HwCamRepository) {
    private val controlModes = ConcurrentHashMap<UUID, RemoteCamera.ControlMode>()
    private val modeStates = ConcurrentHashMap<UUID, RemoteCamera.ModeState>()

    /** The selected hardware camera, null when none is. */
    val selected: StateFlow<UUID?> get() = repository.selectedUuid

    /** Whether a hardware camera is connected. */
    fun isSubordinateActive(): Boolean = repository.connected.value

    /** The hardware cameras in list order; with [connectedOnly] only those connected now. */
    fun subordinateUuids(connectedOnly: Boolean): List<UUID> =
        repository.cameraStates.value
            .filter { !connectedOnly || it.state == RemoteCamera.State.Connected }
            .mapNotNull { it.info.identifier }

    fun setControlMode(uuid: UUID, mode: RemoteCamera.ControlMode) {
        controlModes[uuid] = mode
    }

    fun setModeState(uuid: UUID, state: RemoteCamera.ModeState) {
        modeStates[uuid] = state
    }

    /** True unless the camera is monitor-only or in playback. */
    fun canControl(device: HwCamState): Boolean {
        val uuid = device.uuid ?: return false
        return controlModes[uuid] != RemoteCamera.ControlMode.MonitorOnly &&
            modeStates[uuid] != RemoteCamera.ModeState.InPlayback
    }
}
