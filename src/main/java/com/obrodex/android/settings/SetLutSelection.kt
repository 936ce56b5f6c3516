package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsDbAction

internal suspend fun SettingsRepository.setLutSelection(lutName: String) {
    val dao = settingsDao
    // The name is passed through unchanged; nothing here rejects an empty string.
    val block = SettingsDbAction(5)
    block.value = lutName
    // Write in a transaction on the settings database.
    performSuspending(dao.db, false, true, block)
}
