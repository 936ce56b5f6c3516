package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.MultiActionFunction

/**
 * Suspends until the read-write transaction finishes, so the id is written once this returns.
 */
internal suspend fun SettingsRepository.setLiveStreamService(id: String) {
    val dao = settingsDao
    val block = MultiActionFunction(21)
    block.argument = id
    // Write in a transaction on the settings database.
    performSuspending(dao.db, false, true, block)
}
