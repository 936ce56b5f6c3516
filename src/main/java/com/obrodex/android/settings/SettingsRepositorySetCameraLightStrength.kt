/*
 * Passes the camera light strength, a Float, straight to settingsDao without any range check.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setCameraLightStrength(lightValue: Float) {
    settingsDao.setLightStrength(lightValue)
}
