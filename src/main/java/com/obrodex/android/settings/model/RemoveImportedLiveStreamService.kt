/*
 * Removes an imported live-stream service from the settings store, launched on the model scope.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

fun SettingsModel.removeImportedLiveStreamService(service: String) {
    modelScope.launch {
        settingsStore.removeImportedService(service)
    }
}
