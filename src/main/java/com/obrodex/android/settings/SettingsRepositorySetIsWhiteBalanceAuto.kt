/*
 * Passes the automatic white balance flag to settingsDao on the IO dispatcher and returns the
 * DAO's result.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIsWhiteBalanceAuto(isEnabled: Boolean) =
    withContext(Dispatchers.IO) { settingsDao.setIsWhiteBalanceAuto(isEnabled) }
