/*
 * Runs a blocking, writable Room transaction on the live-stream DAO's database, passing the
 * service string to the block as its argument.
 */
package com.obrodex.android.settings

import androidx.room.util.performBlocking
import unnamed.MultiActionFunction

internal suspend fun SettingsRepository.removeImportedServiceTransaction(service: String) {
    val appDb = liveStreamDao.database
    performBlocking(appDb, false, true, MultiActionFunction(6).apply {
        argument = service
    })
}
