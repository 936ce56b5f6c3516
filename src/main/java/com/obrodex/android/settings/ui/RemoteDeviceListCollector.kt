/*
 * Compares a new remote device list with the previous snapshot and the current remote device
 * location state, and stores the returned value in the settings store when location is reported
 * enabled.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.camera.ui.remote.RemoteStateComparator

import g4.RemoteDeviceList

/** Subscribe remote devices location state. */
internal fun SettingsScreenViewModel.handleRemoteDeviceList(
    list: List<RemoteDeviceList>,
    previousList: MutableList<RemoteDeviceList>
) {
    val (isLocationEnabled: Boolean, newValue: String) = RemoteStateComparator.compare(
        currentState = settingsModel.remoteDeviceLocationState.value,
        newList = list,
        previousList = previousList
    )
    // The snapshot is updated before the result is applied, so each list is compared once against
    // its predecessor.
    previousList.apply {
        clear()
        addAll(list)
    }
    if (isLocationEnabled) {
        settingsModel.settingsStore.setRemoteDeviceLocation(newValue)
    }
}
