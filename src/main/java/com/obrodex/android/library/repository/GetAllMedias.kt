/*
 * Loads the media list for one directory location by running a read-only query on the media DAO's
 * database without a transaction. It switches to the IO dispatcher because performBlocking blocks
 * the calling thread.
 */
package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MediaData
import unnamed.MediaDataLoader

/**
 * Retrieves a list of all [MediaData] contained in a directory.
 */
suspend fun MediaRepository.getAllMedias(directoryLocation: String): List<MediaData> {
    return withContext(Dispatchers.IO) {
        performBlocking(
            mediaDao.database,
            isReadOnly = true,
            inTransaction = false,
            MediaDataLoader(1).apply {
                // this. is needed here: a bare name would resolve to the read-only parameter, and
                // the assignment would not compile.
                this.directoryLocation = directoryLocation
                dao = mediaDao
            }
        )
    }
}
