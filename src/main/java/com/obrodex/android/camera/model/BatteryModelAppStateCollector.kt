/*
 * Passes each device role to onDeviceRoleChanged; a newer role cancels any unfinished handler.
 */
package com.obrodex.android.camera.model

import unnamed.DeviceSupportChecker
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BatteryModel.collectDeviceRole(appState: DeviceSupportChecker) {
    appState.deviceRole.collectLatest {
        onDeviceRoleChanged(it)
    }
}
