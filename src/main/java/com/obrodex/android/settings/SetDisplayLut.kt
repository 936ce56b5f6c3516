/*
 * Runs settingsDao.setDisplayLut with the given flag on Dispatchers.IO, suspending until the DAO
 * call finishes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.setDisplayLut(isEnabled: Boolean) {
    withContext(Dispatchers.IO) {
        settingsDao.setDisplayLut(isEnabled)
    }
}
