package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DbQueryAction
import unnamed.MediaData

/**
 * Retrieves a specific [MediaData] from the DB using the [uri] as a filter.
 *
 * Setting the flag [isProxy] to true will indicate that we want to retrieve the proxy media.
 */
suspend fun MediaRepository.getMedia(uri: String, isProxy: Boolean): MediaData? {
    return withContext(Dispatchers.IO) {
        performBlocking(
            mediaDao.database,
            isReadOnly = true,
            inTransaction = false,
            DbQueryAction(0).apply {
                // The same [uri] can give different results depending on [isProxy]. A null result
                // goes straight back to the caller with no fallback.
                this.isProxy = isProxy
                this.uri = uri
                dao = mediaDao
            }
        )
    }
}
