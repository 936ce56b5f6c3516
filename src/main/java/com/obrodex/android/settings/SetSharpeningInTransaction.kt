/*
 * Forwards the sharpening flag unchanged to settingsDao.setIsSharpeningEnabled and returns that
 * call's result.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setSharpeningInTransaction(isEnabled: Boolean) =
    settingsDao.setIsSharpeningEnabled(isEnabled)
