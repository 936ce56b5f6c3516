package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsUpdater4

suspend fun SettingsRepository.setProductionName(productionName: String) {
    // Writes through slateDao's database, not settingsDao's like the other setters.
    val dao = slateDao
    // Writable connection, run inside a transaction
    performSuspending(dao.db, false, true, SettingsUpdater4(7).apply { text = productionName })
}
