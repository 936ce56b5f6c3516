package com.obrodex.android.settings.model

/**
 * Inverts the current HDMI false color setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleHdmiFalseColor() {
    // The toggle relies on the flow's current value matching the stored setting.
    val newSetting = isHdmiFalseColor.value.not()
    settingsStore.setHdmiFalseColor(newSetting)
}
