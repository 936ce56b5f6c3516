/*
 * Suspends while forwarding the lens correction flag unchanged to the settings store.
 */
package com.obrodex.android.settings.model

internal suspend fun SettingsModel.setLensCorrection(isEnabled: Boolean) {
    settingsStore.setLensCorrection(isEnabled)
}
