/*
 * Stores the inverse of the current audio monitor state.
 */
package com.obrodex.android.settings.model

// Toggle audio monitor
internal suspend fun SettingsModel.toggleAudioMonitor() {
    settingsStore.setAudioMonitor(!isAudioMonitorEnabled.value)
}
