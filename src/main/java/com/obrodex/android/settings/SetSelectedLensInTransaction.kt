package com.obrodex.android.settings

private suspend fun SettingsRepository.setSelectedLensInTransaction(selectedLens: String) =
    settingsDao.setSelectedLens(selectedLens)
