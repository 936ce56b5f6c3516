/*
 * Copies each device type from storageInfo.deviceType into deviceTypeState, suspending until that
 * flow completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StorageViewModel.collectDeviceType() {
    storageInfo.deviceType.collectLatest { deviceType ->
        deviceTypeState.value = deviceType
    }
}
