/*
 * Copies the channel Int into a SettingsUpdateAction block's value field and suspends while Room
 * runs that block on settingsDao's database.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SettingsUpdateAction

suspend fun SettingsRepository.setNucleusWirelessChannel(nucleusWirelessChannel: Int) {
    val dao = settingsDao
    // Writable connection, run inside a transaction
    performSuspending(dao.db, false, true, SettingsUpdateAction(7).apply { value = nucleusWirelessChannel })
}
