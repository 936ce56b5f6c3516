/*
 * Returns the media list produced by a LambdaDispatcher2 bound to the media DAO, run read-only
 * through a blocking call on the IO dispatcher.
 */
package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LambdaDispatcher2
import unnamed.MediaData

/**
 * Retrieves a list of all proxy medias.
 */
suspend fun MediaRepository.getAllProxies(): List<MediaData> {
    return withContext(Dispatchers.IO) {
        // No transaction is opened, since this call is marked read-only.
        performBlocking(
            mediaDao.database,
            isReadOnly = true,
            inTransaction = false,
            LambdaDispatcher2(1).apply {
                dao = mediaDao
            }
        )
    }
}
