/*
 * Sets the flag field of a SettingsUpdater3 block from isEnabled, then waits while Room runs it on
 * settingsDao's database.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsUpdater3

suspend fun SettingsRepository.setOffSpeedRecording(isEnabled: Boolean) {
    val dao = settingsDao
    // Writable connection, run inside a transaction
    performSuspending(dao.db, false, true, SettingsUpdater3(23).apply { flag = isEnabled })
}
