/*
 * Launches a coroutine that leaves the flip to the store's toggleRecordingFlag.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleLiveStreamActiveBody() {
    coroutineScope.launch { settingsStore.toggleRecordingFlag() }
}
