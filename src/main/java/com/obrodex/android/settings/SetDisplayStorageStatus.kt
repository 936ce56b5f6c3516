/*
 * Passes isEnabled to settingsDao.setDisplayStorageStatus inside withContext(Dispatchers.IO),
 * returning after the DAO call completes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.setDisplayStorageStatus(isEnabled: Boolean) {
    withContext(Dispatchers.IO) {
        settingsDao.setDisplayStorageStatus(isEnabled)
    }
}
