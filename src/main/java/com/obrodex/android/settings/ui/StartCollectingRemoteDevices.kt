/*
 * Feeds each remote devices list into handleRemoteDeviceList, using the flow's current value as
 * the starting comparison baseline.
 */
package com.obrodex.android.settings.ui

import g4.RemoteDeviceList

import kotlinx.coroutines.flow.collectLatest

/** Start collecting remote devices. */
internal suspend fun SettingsScreenViewModel.startCollectingRemoteDevices() {
    // This copy lives for the whole collection and is updated in place after each emission.
    val previousList: MutableList<RemoteDeviceList> = settingsModel.remoteDevicesFlow.value.toMutableList()
    settingsModel.remoteDevicesFlow.collectLatest { list ->
        handleRemoteDeviceList(list = list, previousList = previousList)
    }
}
