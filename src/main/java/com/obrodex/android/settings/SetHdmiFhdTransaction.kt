package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsFlagUpdate

/**
 * Callers wait here until the write completes or the transaction fails.
 */
internal suspend fun SettingsRepository.setHdmiFhdTransaction(isEnabled: Boolean) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        SettingsFlagUpdate(22).apply {
            enabled = isEnabled
        }
    )
}
