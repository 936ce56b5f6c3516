/*
 * Passes the flip-image flag unchanged to the settings DAO's update call.
 */
package com.obrodex.android.settings

suspend fun SettingsRepository.setFlipImage(isEnabled: Boolean) = settingsDao.updateFlipImage(isEnabled)
