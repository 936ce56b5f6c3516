package com.obrodex.android.camera.model

/**
 * Flips the current audioMonitor value, so each call inverts the last state.
 */
internal fun SettingsModel.toggleAudioMonitor() {
    settings.setAudioMonitor(value = !settings.audioMonitor.value)
}
