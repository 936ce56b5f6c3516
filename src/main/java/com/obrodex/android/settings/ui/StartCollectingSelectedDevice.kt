/*
 * Passes each selected device id, null included, to handleSelectedDevice.
 */
package com.obrodex.android.settings.ui

import kotlinx.coroutines.flow.collectLatest

/** Start collecting selected device. */
internal suspend fun SettingsScreenViewModel.startCollectingSelectedDevice() {
    // Each emission triggers handleSelectedDevice once, with no deduplication here.
    settingsModel.selectedDeviceIdFlow.collectLatest { uuid ->
        handleSelectedDevice(uuid = uuid)
    }
}
