/*
 * Runs one write transaction on the media database for the whole list through a CaseLambda bound
 * to the media DAO. It then runs a separate write transaction on the project database for each
 * item, keyed by that item's mediaId, all on the IO dispatcher.
 */
package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CaseLambda
import unnamed.MultiActionFunction
import unnamed.MediaData

suspend fun MediaRepository.deleteMedias(medias: List<MediaData>) {
    withContext(Dispatchers.IO) {
        performBlocking(
            mediaDao.database,
            isReadOnly = false,
            inTransaction = true,
            CaseLambda(10).apply {
                dao = mediaDao
                items = medias
            }
        )

        // Each item gets its own transaction, so an exception part-way leaves the earlier items'
        // changes committed. An empty list still runs the first call but none of these.
        for (media in medias) {
            performBlocking(
                projectDao.database,
                isReadOnly = false,
                inTransaction = true,
                MultiActionFunction(media.mediaId, 15)
            )
        }
    }
}
