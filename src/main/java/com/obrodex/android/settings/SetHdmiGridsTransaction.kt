package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsFlagUpdate

/**
 * Must be called from a coroutine. It suspends until the commit finishes.
 */
internal suspend fun SettingsRepository.setHdmiGridsTransaction(isEnabled: Boolean) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        SettingsFlagUpdate(10).apply {
            enabled = isEnabled
        }
    )
}
