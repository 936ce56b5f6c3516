/*
 * Saves the built-in microphone name via settingsDao, returning that call's result.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setBuiltInMic(builtInMicName: String) =
    settingsDao.setBuiltInMic(builtInMicName)
