/*
 * Launches a coroutine that leaves the flip to the store's toggleRemoteCam.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleRemoteCamBody() {
    coroutineScope.launch { settingsStore.toggleRemoteCam() }
}
