/*
 * Compares a new remote device list with the previous snapshot and the current clip location
 * state, and saves the returned path when the comparison reports location enabled.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.camera.ui.remote.RemoteStateComparator

import g4.RemoteDeviceList

/** Subscribe clip location state. */
internal fun SettingsScreenViewModel.handleClipLocation(
    list: List<RemoteDeviceList>,
    previousList: MutableList<RemoteDeviceList>
) {
    val (isLocationEnabled: Boolean, newValue: String) = RemoteStateComparator.compare(
        currentState = settingsModel.clipLocationState.value,
        newList = list,
        previousList = previousList
    )
    // The caller's list is replaced in place, so the next emission is compared against this one.
    previousList.apply {
        clear()
        addAll(list)
    }
    if (isLocationEnabled) {
        settingsModel.setSaveLocationPath(newValue)
    }
}
