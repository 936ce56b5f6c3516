/*
 * Stores isEnabled in a SettingsFlagUpdate block's enabled field, then suspends while Room runs
 * that block on settingsDao's database.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsFlagUpdate

suspend fun SettingsRepository.setRecordLut(isEnabled: Boolean) {
    val dao = settingsDao
    // Writable connection, run inside a transaction
    performSuspending(dao.db, false, true, SettingsFlagUpdate(8).apply { enabled = isEnabled })
}
