package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Watches the device role: starts remote state collection for `REMOTE_SUBORDINATE`
 * and cancels it for any other role.
 */
internal suspend fun StorageModel.watchDeviceRole() {
    deviceSupportChecker.deviceRole.collectLatest { role ->
        if (role == DeviceRole.REMOTE_SUBORDINATE) {
            // Launched in scope rather than inside this block, so a later role emission does not
            // cancel it; only the else branch does.
            pendingJob = scope.launch {
                collectRemoteChanges()
            }
        } else {
            pendingJob?.cancel()
            pendingJob = null
        }
    }
}
