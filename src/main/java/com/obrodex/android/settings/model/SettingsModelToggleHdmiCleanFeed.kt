package com.obrodex.android.settings.model

/**
 * Inverts the current HDMI clean feed setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleHdmiCleanFeed() {
    // The new value is derived from the flow's current value, not the store.
    val newSetting = isHdmiCleanFeed.value.not()
    settingsStore.setHdmiCleanFeed(newSetting)
}
