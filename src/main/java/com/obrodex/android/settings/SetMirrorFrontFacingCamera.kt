package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsFlagUpdate

internal suspend fun SettingsRepository.setMirrorFrontFacingCamera(isEnabled: Boolean) {
    val dao = settingsDao
    // Uses SettingsFlagUpdate, not SettingsUpdater, though it also carries a single boolean flag.
    val block = SettingsFlagUpdate(7)
    block.enabled = isEnabled
    // Write in a transaction on the settings database.
    performSuspending(dao.db, false, true, block)
}
