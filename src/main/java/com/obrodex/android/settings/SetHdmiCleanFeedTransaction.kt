package com.obrodex.android.settings

import unnamed.SettingsUpdater3
import androidx.room.util.performSuspending

internal suspend fun SettingsRepository.setHdmiCleanFeedTransaction(isEnabled: Boolean) {
    // Read-write call on the settings database, run inside a transaction
    performSuspending(
        settingsDao.database,
        false,
        true,
        SettingsUpdater3(22).apply {
            // Assigned inside apply, so it is in place before the block runs.
            flag = isEnabled
        }
    )
}
