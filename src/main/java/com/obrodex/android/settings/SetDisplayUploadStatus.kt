/*
 * Writes isEnabled through settingsDao.setDisplayUploadStatus on Dispatchers.IO, resuming the
 * caller once that call has finished.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.setDisplayUploadStatus(isEnabled: Boolean) {
    withContext(Dispatchers.IO) {
        settingsDao.setDisplayUploadStatus(isEnabled)
    }
}
