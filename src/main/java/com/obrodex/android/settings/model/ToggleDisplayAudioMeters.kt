/*
 * Stores the inverse of the current audio meters display flag.
 */
package com.obrodex.android.settings.model

// Toggle display audio meters
internal suspend fun SettingsModel.toggleDisplayAudioMeters() {
    val display = !displayAudioMeters.value
    settingsStore.setDisplayAudioMeters(display)
}
