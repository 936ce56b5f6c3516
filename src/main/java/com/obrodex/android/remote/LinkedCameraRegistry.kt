package com.obrodex.android.remote

import com.obrodex.android.utils.entity.CoreRecordingState
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import unnamed.HwCamRepository
import unnamed.LinkedSourceStore

/**
 * The app cameras a controller links as sources, as the controller's camera models read them:
 * the selected one, each camera's recording state, and which cameras take writes. A camera in
 * monitor-only control mode is excluded from the writes.
 */
class LinkedCameraRegistry(
    private val store: LinkedSourceStore,
    private val repository: HwCamRepository,
) {
    private val controlModes = HashMap<UUID, RemoteCamera.ControlMode>()

    val selectedUuidFlow: StateFlow<UUID?> get() = store.currentCameraId

    val recordingStatesFlow: StateFlow<Map<UUID, CoreRecordingState>> get() = repository.recordingStates

    /** Whether linking cameras is switched on. */
    fun isLinkEnabled(): Boolean = store.isEnabled

    fun setControlMode(uuid: UUID, mode: RemoteCamera.ControlMode) {
        synchronized(controlModes) { controlModes[uuid] = mode }
    }

    fun isExcluded(uuid: UUID): Boolean {
        val mode = synchronized(controlModes) { controlModes[uuid] }
            ?: store.cameras.value.firstOrNull { it.info.identifier == uuid }?.controlMode
        return mode == RemoteCamera.ControlMode.MonitorOnly
    }

    /** The linked cameras the writes go to, in list order; with [includeExcluded] all of them. */
    fun targetUuids(includeExcluded: Boolean): ArrayList<UUID> {
        val targets = ArrayList<UUID>()
        for (camera in store.cameras.value) {
            val uuid = camera.info.identifier ?: continue
            if (camera.isLinked && (includeExcluded || !isExcluded(uuid))) {
                targets.add(uuid)
            }
        }
        return targets
    }
}
