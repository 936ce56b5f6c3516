package com.obrodex.android.settings

private suspend fun SettingsRepository.setSharpeningInTransaction(isEnabled: Boolean) =
    settingsDao.setIsSharpeningEnabled(isEnabled)
