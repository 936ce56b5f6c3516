package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsUpdater

internal suspend fun SettingsRepository.setLockOrientation(isEnabled: Boolean) {
    val dao = settingsDao
    val block = SettingsUpdater(0)
    // Read-write transaction; the caller resumes only after the flag has been written.
    block.enabled = isEnabled
    // Write in a transaction on the settings database.
    performSuspending(dao.db, false, true, block)
}
