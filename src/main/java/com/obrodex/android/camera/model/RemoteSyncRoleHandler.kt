/*
 * Sets the flag to false for any role other than REMOTE_CONTROLLER; that role leaves the flag as
 * it was.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.MutableStateFlow

internal fun handleRemoteSyncRole(role: DeviceRole, flag: MutableStateFlow<Boolean>) {
    if (role != DeviceRole.REMOTE_CONTROLLER) {
        flag.value = false
    }
}
