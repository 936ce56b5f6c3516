/*
 * Follows a stream of device roles and, for each new role, clears the given flag unless that role
 * is REMOTE_CONTROLLER.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectRemoteSyncRole(roles: Flow<DeviceRole>, flag: MutableStateFlow<Boolean>) {
    roles.collectLatest { role ->
        handleRemoteSyncRole(role, flag)
    }
}
