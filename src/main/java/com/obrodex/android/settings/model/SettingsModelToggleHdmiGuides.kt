package com.obrodex.android.settings.model

/**
 * Inverts the current HDMI guides setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleHdmiGuides() {
    // The toggle starts from the flow's current value, so it must be current.
    val newSetting = isHdmiGuides.value.not()
    settingsStore.setHdmiGuides(newSetting)
}
