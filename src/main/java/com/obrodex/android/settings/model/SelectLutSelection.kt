/*
 * Suspends while the settings manager, not the settings store, saves the LUT selection string.
 */
package com.obrodex.android.settings.model

internal suspend fun SettingsModel.selectLutSelection(value: String) {
    settingsManager.setLutSelection(value)
}
