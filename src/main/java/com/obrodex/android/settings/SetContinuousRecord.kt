/*
 * Hands the flag to settingsDao.setContinuousRecord on Dispatchers.IO, suspending the caller until
 * that write returns.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.setContinuousRecord(isEnabled: Boolean) {
    withContext(Dispatchers.IO) {
        settingsDao.setContinuousRecord(isEnabled)
    }
}
