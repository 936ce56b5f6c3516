package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MatchingMediasQuery
import unnamed.MediaData

/**
 * Retrieves a list of media that match the specified [name], [dateTime] and [directoryLocation].
 */
suspend fun MediaRepository.getMatchingMedias(
    name: String,
    dateTime: Long,
    directoryLocation: String
): List<MediaData> {
    return withContext(Dispatchers.IO) {
        performBlocking(
            mediaDao.database,
            isReadOnly = true,
            inTransaction = false,
            MatchingMediasQuery(1).apply {
                // All three filters reach the query unchanged; [dateTime] keeps the caller's value
                // and unit, with no rounding here.
                this.name = name
                this.dateTime = dateTime
                this.directoryLocation = directoryLocation
                dao = mediaDao
            }
        )
    }
}
