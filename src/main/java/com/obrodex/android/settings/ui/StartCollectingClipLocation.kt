/*
 * Feeds each clip locations list into handleClipLocation, starting from the flow's current value
 * as the baseline for comparison.
 */
package com.obrodex.android.settings.ui

import g4.RemoteDeviceList

import kotlinx.coroutines.flow.collectLatest

/** Start collecting clip location. */
internal suspend fun SettingsScreenViewModel.startCollectingClipLocation() {
    // This mutable copy is shared across all emissions and rewritten by the handler each time.
    val previousList: MutableList<RemoteDeviceList> = settingsModel.clipLocationsFlow.value.toMutableList()
    settingsModel.clipLocationsFlow.collectLatest { list ->
        handleClipLocation(list = list, previousList = previousList)
    }
}
