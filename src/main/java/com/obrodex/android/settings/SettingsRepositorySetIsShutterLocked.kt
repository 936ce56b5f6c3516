/*
 * Forwards the shutter lock flag to settingsDao inside withContext(Dispatchers.IO), so the DAO
 * call runs on an IO thread while the caller suspends.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setIsShutterLocked(isEnabled: Boolean) =
    withContext(Dispatchers.IO) { settingsDao.setIsShutterLocked(isEnabled) }
