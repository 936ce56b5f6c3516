/*
 * Turns the camera light option on or off by writing the flag to settingsDao.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setCameraLightOptionOn(isEnabled: Boolean) {
    settingsDao.setIsLightOptionEnabled(isEnabled)
}
