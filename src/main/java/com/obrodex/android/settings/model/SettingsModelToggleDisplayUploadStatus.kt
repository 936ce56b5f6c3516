package com.obrodex.android.settings.model

/**
 * Inverts the current display upload status setting and stores the new value.
 */
internal suspend fun SettingsModel.toggleDisplayUploadStatus() {
    // The flow's current value is inverted, and only the store is written here.
    val newSetting = displayUploadStatus.value.not()
    settingsStore.setDisplayUploadStatus(newSetting)
}
