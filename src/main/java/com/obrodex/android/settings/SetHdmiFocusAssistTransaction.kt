package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsFlagUpdate

internal suspend fun SettingsRepository.setHdmiFocusAssistTransaction(isEnabled: Boolean) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        SettingsFlagUpdate(12).apply {
            // The flag is stored on the block before the transaction opens.
            enabled = isEnabled
        }
    )
}
