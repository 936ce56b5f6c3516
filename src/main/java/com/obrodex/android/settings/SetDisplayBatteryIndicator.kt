/*
 * Forwards isEnabled to settingsDao.setDisplayBatteryIndicator on Dispatchers.IO, so the caller's
 * thread stays free while the coroutine suspends.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.setDisplayBatteryIndicator(isEnabled: Boolean) {
    withContext(Dispatchers.IO) {
        settingsDao.setDisplayBatteryIndicator(isEnabled)
    }
}
