/*
 * Saves a profile for a service: the profile fills firstArg and the service fills secondArg of a
 * SqlQueryAction block run on liveStreamDao's database.
 */
package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SqlQueryAction

internal suspend fun SettingsRepository.setLiveStreamServiceProfile(
    profile: String,
    service: String
) {
    val dao = liveStreamDao
    val block = SqlQueryAction(4)
    block.firstArg = profile
    block.secondArg = service
    // Write in a transaction on the profile database.
    performSuspending(dao.database, false, true, block)
}
