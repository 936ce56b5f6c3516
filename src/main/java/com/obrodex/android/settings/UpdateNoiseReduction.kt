/*
 * Puts isEnabled into a SettingsUpdater block and suspends while Room runs that block against the
 * settings DAO's database.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsUpdater

suspend fun SettingsRepository.setNoiseReduction(isEnabled: Boolean) {
    val dao = settingsDao
    // Writable connection, run inside a transaction
    performSuspending(dao.db, false, true, SettingsUpdater(8).apply { enabled = isEnabled })
}
