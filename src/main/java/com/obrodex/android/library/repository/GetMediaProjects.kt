/*
 * Fetches the project entries linked to one media by running a read-only SettingsDbAction against
 * the project database, keyed by the media's mediaId.
 */
package com.obrodex.android.library.repository

import androidx.room.util.performBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MediaData
import unnamed.MediaProjectEntity
import unnamed.SettingsDbAction

/**
 * Retrieves the projects of the given [media].
 */
suspend fun MediaRepository.getMediaProjects(media: MediaData): List<MediaProjectEntity> {
    return withContext(Dispatchers.IO) {
        // The untyped result is cast unchecked to List<MediaProjectEntity>. A wrong element type
        // only fails later, when an element is read.
        performBlocking(
            projectDao.database,
            isReadOnly = true,
            inTransaction = false,
            SettingsDbAction(3).apply {
                value = media.mediaId
            }
        ) as List<MediaProjectEntity>
    }
}
