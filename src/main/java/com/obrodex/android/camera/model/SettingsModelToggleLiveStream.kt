package com.obrodex.android.camera.model

/**
 * Toggles the live stream
 */
internal suspend fun SettingsModel.toggleLiveStream() {
    // The flip happens inside the settings store; nothing is read here first.
    settings.toggleRecordingFlag()
}
