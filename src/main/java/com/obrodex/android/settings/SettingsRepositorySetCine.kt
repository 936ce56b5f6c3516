/*
 * Writes the cine flag through settingsDao.setCineSetting and returns that call's result.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setCine(isCine: Boolean) = settingsDao.setCineSetting(isCine)
