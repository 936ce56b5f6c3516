/*
 * Suspends while forwarding the continuous-record flag to the settings store as a named argument.
 */
package com.obrodex.android.settings.model

internal suspend fun SettingsModel.setContinuousRecord(isEnabled: Boolean) {
    settingsStore.setContinuousRecord(isEnabled = isEnabled)
}
