package com.obrodex.android.library.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
        // All three filters reach the query unchanged; [dateTime] keeps the caller's value
        // and unit, with no rounding here.
        mediaDao.getAllMedias(directoryLocation).filter { it.displayName == name && it.dateTime == dateTime }
    }
}
