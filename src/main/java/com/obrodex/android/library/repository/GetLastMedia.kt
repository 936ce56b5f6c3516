/*
 * Looks up a single, possibly null media for a directory location. It uses the same
 * MediaDataLoader type as getAllMedias, but built with 2 instead of 1, and runs read-only on the
 * IO dispatcher.
 */
package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MediaData
import unnamed.MediaDataLoader

suspend fun MediaRepository.getLastMedia(directoryLocation: String): MediaData? {
    return withContext(Dispatchers.IO) {
        performBlocking(
            mediaDao.database,
            isReadOnly = true,
            inTransaction = false,
            MediaDataLoader(2).apply {
                this.directoryLocation = directoryLocation
                dao = mediaDao
            }
        )
    }
}
