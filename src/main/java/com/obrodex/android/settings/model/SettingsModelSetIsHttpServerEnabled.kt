/*
 * Suspends while passing the HTTP server enabled flag unchanged to the settings store.
 */
package com.obrodex.android.settings.model

internal suspend fun SettingsModel.setIsHttpServerEnabled(isEnabled: Boolean) {
    settingsStore.setIsHttpServerEnabled(isEnabled)
}
