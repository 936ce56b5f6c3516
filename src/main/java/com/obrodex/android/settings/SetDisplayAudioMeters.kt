/*
 * Forwards isEnabled to settingsDao.setDisplayAudioMeters on the IO dispatcher, suspending the
 * caller until that call completes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsRepository.setDisplayAudioMeters(isEnabled: Boolean) {
    withContext(Dispatchers.IO) {
        settingsDao.setDisplayAudioMeters(isEnabled)
    }
}
