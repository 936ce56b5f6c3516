/*
 * Fetches a media list selected by a cutoff timestamp, running a DatabaseQuery read-only against
 * the media database on the IO dispatcher.
 */
package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DatabaseQuery
import unnamed.MediaData

/**
 * Retrieves a list of medias filtered by the given [cutOffDate].
 */
suspend fun MediaRepository.getMediasFrom(cutOffDate: Long): List<MediaData> {
    return withContext(Dispatchers.IO) {
        performBlocking(
            mediaDao.database,
            isReadOnly = true,
            inTransaction = false,
            DatabaseQuery(0).apply {
                // this. is required because the parameter would otherwise shadow the query's own
                // cutOffDate.
                this.cutOffDate = cutOffDate
                dao = mediaDao
            }
        )
    }
}
