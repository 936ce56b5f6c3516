package com.obrodex.android.camera.model

/**
 * Toggles the HDMI status text setting
 */
internal suspend fun SettingsModel.toggleHdmiStatusText() {
    val current = settings.isHdmiStatusText.value
    // Each call writes back the inverse of the stored HDMI status text flag.
    settings.setHdmiStatusText(!current)
}
