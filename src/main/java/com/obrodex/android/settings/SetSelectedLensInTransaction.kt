/*
 * Passes the selected lens string unchanged to settingsDao.setSelectedLens and returns that call's
 * result.
 */
package com.obrodex.android.settings

internal suspend fun SettingsRepository.setSelectedLensInTransaction(selectedLens: String) =
    settingsDao.setSelectedLens(selectedLens)
