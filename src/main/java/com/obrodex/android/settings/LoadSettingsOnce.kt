/*
 * Reads the settings once by handing the repository's settingsDao to SettingsDaoImpl.loadSettings.
 */
package com.obrodex.android.settings

import unnamed.SettingsDaoImpl

internal suspend fun SettingsRepository.loadSettingsOnce(): Any? {
    return SettingsDaoImpl.loadSettings(settingsDao)
}
