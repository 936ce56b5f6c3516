/*
 * Saves a passphrase for the named entry: both strings go into a SqlQueryAction block, which runs
 * on liveStreamDao's database and suspends the caller.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SqlQueryAction

internal suspend fun SettingsRepository.setLiveStreamServicePassphrase(
    passphrase: String,
    name: String
) {
    val dao = liveStreamDao
    val block = SqlQueryAction(2)
    block.firstArg = passphrase
    block.secondArg = name
    // Write in a transaction on the profile database.
    performSuspending(dao.database, false, true, block)
}
