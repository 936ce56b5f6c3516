package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsUpdater

internal suspend fun SettingsRepository.setLockWhiteBalOnRecord(isEnabled: Boolean) {
    val dao = settingsDao
    val block = SettingsUpdater(9)
    // Shares the SettingsUpdater type with setLockOrientation; only the constructor argument tells
    // them apart.
    block.enabled = isEnabled
    // Write in a transaction on the settings database.
    performSuspending(dao.db, false, true, block)
}
