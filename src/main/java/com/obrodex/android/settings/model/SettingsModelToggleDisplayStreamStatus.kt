package com.obrodex.android.settings.model

/**
 * Inverts the current display stream status setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleDisplayStreamStatus() {
    // The result depends on the flow's current value being up to date.
    val newSetting = displayStreamStatus.value.not()
    settingsStore.setDisplayStreamStatus(newSetting)
}
