package com.obrodex.android.settings.model

/**
 * Inverts the current display storage status setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleDisplayStorageStatus() {
    // The toggle starts from the flow's current value, so a stale value gives a stale result.
    val newSetting = displayStorageStatus.value.not()
    settingsStore.setDisplayStorageStatus(newSetting)
}
