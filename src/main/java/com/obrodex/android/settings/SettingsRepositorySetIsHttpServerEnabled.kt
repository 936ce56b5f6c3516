/*
 * Hands the HTTP server flag to settingsDao on the IO dispatcher and returns whatever the DAO call
 * returns.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIsHttpServerEnabled(isEnabled: Boolean) =
    withContext(Dispatchers.IO) { settingsDao.setIsHttpServerEnabled(isEnabled) }
