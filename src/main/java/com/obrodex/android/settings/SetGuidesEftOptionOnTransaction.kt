package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsFlagUpdate

internal suspend fun SettingsRepository.setGuidesEftOptionOnTransaction(isEnabled: Boolean) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        SettingsFlagUpdate(4).apply {
            // The flag is fixed here, before performSuspending can run the update block.
            enabled = isEnabled
        }
    )
}
