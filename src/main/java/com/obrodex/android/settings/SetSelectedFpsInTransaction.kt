/*
 * Forwards the chosen frame rate unchanged to settingsDao.setSelectedFps and returns that call's
 * result.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setSelectedFpsInTransaction(selectedFps: Float) =
    settingsDao.setSelectedFps(selectedFps)
