/*
 * Saves a server for a service: SqlQueryAction(3) carries the server as firstArg and the service
 * as secondArg, then runs on liveStreamDao's database.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SqlQueryAction

internal suspend fun SettingsRepository.setLiveStreamServiceServer(
    server: String,
    service: String
) {
    val dao = liveStreamDao
    val block = SqlQueryAction(3)
    block.firstArg = server
    block.secondArg = service
    // Write in a transaction on the profile database.
    performSuspending(dao.database, false, true, block)
}
