package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsFlagUpdate

/**
 * A throw inside the block rolls back and propagates to the caller.
 */
internal suspend fun SettingsRepository.setHdmiFalseColorTransaction(isEnabled: Boolean) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        SettingsFlagUpdate(13).apply {
            enabled = isEnabled
        }
    )
}
