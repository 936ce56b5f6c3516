package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MultiActionFunction

/**
 * Deletes a specific media item identified by [id].
 *
 * Also removes all project associations regarding this media.
 */
suspend fun MediaRepository.deleteMedia(id: String) {
    // The media row and its project associations are removed in two separate transactions on two
    // databases, not as one atomic step.
    withContext(Dispatchers.IO) {
        performBlocking(
            mediaDao.database,
            isReadOnly = false,
            inTransaction = true,
            MultiActionFunction(9).apply { argument = id }
        )

        // If this throws, the media removal above is already committed.
        performBlocking(
            projectDao.database,
            isReadOnly = false,
            inTransaction = true,
            MultiActionFunction(id, 15)
        )
    }
}
