/*
 * Recomputes the stored upload status of every media item listed for a directory location.
 */
package com.obrodex.android.library.repository

internal suspend fun MediaRepository.syncUploadedStatus(
    directoryLocation: String,
) {
    getAllMedias(directoryLocation).forEach { mediaData ->
        syncUploadedStatus(mediaData)
    }
}
