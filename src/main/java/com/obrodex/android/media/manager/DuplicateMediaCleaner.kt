/*
 * Deletes the given duplicates by media ID, then always refreshes the manager's media, even when
 * none were given.
 */
package com.obrodex.android.media.manager

import unnamed.MediaData

internal class DuplicateMediaCleaner(
    private val mediaManager: MediaManager,
    private val duplicateMedias: List<MediaData>
) {
    suspend fun run() {
        mediaManager.mediaRepository.deleteMedias(duplicateMedias.map { it.mediaId })
        mediaManager.updateMedias()
    }
}
