/*
 * Moves the settingsDao.setDisplayHistogram write onto Dispatchers.IO and resumes the caller only
 * after it has returned.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.setDisplayHistogram(isEnabled: Boolean) {
    withContext(Dispatchers.IO) {
        settingsDao.setDisplayHistogram(isEnabled)
    }
}
