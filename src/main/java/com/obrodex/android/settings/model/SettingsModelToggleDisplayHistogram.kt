package com.obrodex.android.settings.model

/**
 * Inverts the current display histogram setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleDisplayHistogram() {
    // The inverted value is based on whatever the flow currently holds.
    val newSetting = displayHistogram.value.not()
    settingsStore.setDisplayHistogram(newSetting)
}
