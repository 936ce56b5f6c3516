package com.obrodex.android.settings.model

/**
 * Inverts the current HDMI focus assist setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleHdmiFocusAssist() {
    // The store write uses the inverse of the flow's current value.
    val newSetting = isHdmiFocusAssist.value.not()
    settingsStore.setHdmiFocusAssist(newSetting)
}
