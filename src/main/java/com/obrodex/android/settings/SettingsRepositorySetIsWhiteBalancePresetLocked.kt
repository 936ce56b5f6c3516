/*
 * Suspends while settingsDao.setIsWhiteBalancePresetLocked runs on Dispatchers.IO, and returns
 * that call's result unchanged.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIsWhiteBalancePresetLocked(isEnabled: Boolean) =
    withContext(Dispatchers.IO) { settingsDao.setIsWhiteBalancePresetLocked(isEnabled) }
