/*
 * Hands the chosen timelapse interval to settingsStore unchanged, without any checks.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.TimelapseInterval

suspend fun SettingsModel.selectTimelapseInterval(value: TimelapseInterval) {
    settingsStore.setTimelapseInterval(value)
}
