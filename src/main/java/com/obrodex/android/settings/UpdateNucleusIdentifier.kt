/*
 * Stores nucleusIdentifier in a MultiActionFunction block, then suspends while Room runs that
 * block against the settings DAO's database.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.MultiActionFunction

suspend fun SettingsRepository.setNucleusIdentifier(nucleusIdentifier: String) {
    val dao = settingsDao
    // Writable connection, run inside a transaction
    performSuspending(dao.db, false, true, MultiActionFunction(28).apply { argument = nucleusIdentifier })
}
