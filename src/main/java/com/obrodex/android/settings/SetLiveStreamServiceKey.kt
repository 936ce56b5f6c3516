package com.obrodex.android.settings

import androidx.room.util.performSuspending
import unnamed.SqlQueryAction

internal suspend fun SettingsRepository.setLiveStreamServiceKey(
    key: String,
    service: String
) {
    // Per-service values go through liveStreamDao rather than settingsDao.
    val dao = liveStreamDao
    val block = SqlQueryAction(1)
    block.firstArg = key
    block.secondArg = service
    // Write in a transaction on the profile database.
    performSuspending(dao.database, false, true, block)
}
