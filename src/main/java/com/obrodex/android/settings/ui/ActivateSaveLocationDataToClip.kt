package com.obrodex.android.settings.ui

/** Activate save location data to clip. */
internal suspend fun SettingsScreenViewModel.activateSaveLocationDataToClip() {
    // Only turns the setting on; permission handling may turn it back off.
    settingsModel.setSaveLocationDataToClip(true)
}
