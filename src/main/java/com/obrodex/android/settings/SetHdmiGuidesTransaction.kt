package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsFlagUpdate

internal suspend fun SettingsRepository.setHdmiGuidesTransaction(isEnabled: Boolean) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        SettingsFlagUpdate(16).apply {
            // Set inside apply, so the value is fixed before the transaction starts.
            enabled = isEnabled
        }
    )
}
