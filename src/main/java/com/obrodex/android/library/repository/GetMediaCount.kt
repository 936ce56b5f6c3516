/*
 * Counts media in one of two ways. With a pair given, it queries the project database using both
 * values of the pair. Otherwise it queries the media database by directory location, and either
 * untyped result is cast to Int.
 */
package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MultiActionFunction
import unnamed.SqlQueryAction

/**
 * Retrieves the number of medias.
 *
 * If specified, it will only return the number of medias in the [projectData].
 */
suspend fun MediaRepository.getMediaCount(projectData: Pair<String, String>?, directoryLocation: String): Int {
    return withContext(Dispatchers.IO) {
        // A non-null projectData takes priority, so directoryLocation is ignored in this branch.
        if (projectData != null) {
            performBlocking(
                projectDao.database,
                isReadOnly = true,
                inTransaction = false,
                SqlQueryAction(7).apply {
                    firstArg = projectData.first
                    secondArg = projectData.second
                }
            ) as Int
        } else {
            // The !! throws a NullPointerException if the media DAO's database is null; the
            // project branch passes its database unchecked.
            performBlocking(
                mediaDao.database!!,
                isReadOnly = true,
                inTransaction = false,
                MultiActionFunction(8).apply { argument = directoryLocation }
            ) as Int
        }
    }
}
