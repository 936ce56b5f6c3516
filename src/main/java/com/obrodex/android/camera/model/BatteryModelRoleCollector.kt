package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.launch

// Only a remote subordinate keeps a collector running; any other role stops it.
internal suspend fun BatteryModel.onDeviceRoleChanged(role: AppState.DeviceRole) {
    if (role == AppState.DeviceRole.REMOTE_SUBORDINATE) {
        // Cancelling before relaunching keeps at most one remote collector. A repeated
        // REMOTE_SUBORDINATE role restarts it.
        remoteJob?.cancel()
        remoteJob = null
        // Launched in scope, not the caller's coroutine, so it outlives this call.
        remoteJob = scope.launch {
            collectRemoteValues()
        }
    } else {
        remoteJob?.cancel()
        remoteJob = null
    }
}
