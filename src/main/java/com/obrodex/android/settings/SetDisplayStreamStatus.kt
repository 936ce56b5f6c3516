/*
 * Sends the flag to settingsDao.setDisplayStreamStatus on the IO dispatcher, suspending the caller
 * until it returns.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.setDisplayStreamStatus(isEnabled: Boolean) {
    withContext(Dispatchers.IO) {
        settingsDao.setDisplayStreamStatus(isEnabled)
    }
}
