/*
 * Suspends while the settings store saves the chosen Size as the resolution.
 */
package com.obrodex.android.settings.model

import android.util.Size

internal suspend fun SettingsModel.selectResolution(value: Size) {
    settingsStore.setResolution(value)
}
