package com.obrodex.android.settings.model

/**
 * Inverts the current display battery indicator setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleDisplayBatteryIndicator() {
    // The new value comes from the flow's current value, not from a fresh read of the store.
    val newSetting = displayBatteryIndicator.value.not()
    settingsStore.setDisplayBatteryIndicator(newSetting)
}
