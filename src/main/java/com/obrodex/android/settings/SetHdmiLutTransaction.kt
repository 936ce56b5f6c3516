package com.obrodex.android.settings

import unnamed.SettingsUpdater
import androidx.room.util.performSuspending

internal suspend fun SettingsRepository.setHdmiLutTransaction(isEnabled: Boolean) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        SettingsUpdater(12).apply {
            // Assigned before the call. The transaction begins only after apply returns.
            enabled = isEnabled
        }
    )
}
