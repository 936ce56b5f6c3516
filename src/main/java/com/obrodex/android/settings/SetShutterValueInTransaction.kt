package com.obrodex.android.settings

private suspend fun SettingsRepository.setShutterValueInTransaction(shutterValue: Float) =
    settingsDao.setShutterValue(shutterValue)
