/*
 * Switches to Dispatchers.IO to call settingsDao.setEftCacheOn with the flag, suspending until the
 * DAO returns.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.setEftCacheOn(isEnabled: Boolean) {
    withContext(Dispatchers.IO) {
        settingsDao.setEftCacheOn(isEnabled)
    }
}
