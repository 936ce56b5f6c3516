/*
 * Reads the current audio monitor value and writes back its inverse.
 */
package com.obrodex.android.camera.model

internal suspend fun SettingsModel.toggleAudioMonitor() {
    settings.setAudioMonitor(!settings.isAudioMonitorEnabled.value)
}
