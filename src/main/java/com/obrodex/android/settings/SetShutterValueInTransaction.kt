/*
 * Hands the shutter value, unchecked, to settingsDao.setShutterValue and returns that call's
 * result.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setShutterValueInTransaction(shutterValue: Float) =
    settingsDao.setShutterValue(shutterValue)
