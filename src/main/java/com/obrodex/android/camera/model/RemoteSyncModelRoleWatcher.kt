/*
 * Turns the sync flag off whenever the device role changes to anything other than remote
 * controller, for as long as collection runs.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RemoteSyncModel.watchDeviceRole() {
    syncManager.roleFlow.collectLatest { role ->
        // リモートコントローラー以外の役割では同期フラグをオフにする。
        if (role != AppState.DeviceRole.REMOTE_CONTROLLER) {
            isSyncing.value = false
        }
    }
}
