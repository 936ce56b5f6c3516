/*
 * A SettingsRepository extension that passes the flag unchanged to settingsDao's matching update
 * call.
 */
package com.obrodex.android.settings

suspend fun SettingsRepository.setSaveLocationDataToClip(isEnabled: Boolean) {
    settingsDao.updateSaveLocationDataToClip(isEnabled)
}
