/*
 * Passes the lens string to the settings store unchecked, suspending meanwhile.
 */
package com.obrodex.android.settings.model

internal suspend fun SettingsModel.selectLens(selectedLens: String) {
    settingsStore.setSelectedLens(selectedLens)
}
