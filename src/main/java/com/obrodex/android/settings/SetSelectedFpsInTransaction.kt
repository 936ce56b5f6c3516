package com.obrodex.android.settings

private suspend fun SettingsRepository.setSelectedFpsInTransaction(selectedFps: Float) =
    settingsDao.setSelectedFps(selectedFps)
