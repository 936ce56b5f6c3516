/*
 * Reads the current audio meters display value and writes back its inverse.
 */
package com.obrodex.android.camera.model

internal suspend fun SettingsModel.toggleDisplayAudioMeters() {
    settings.setDisplayAudioMeters(!settings.displayAudioMeters.value)
}
