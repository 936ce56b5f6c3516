/*
 * Stores the found videos in the repository, then refreshes the manager's media only when any were
 * found.
 */
package com.obrodex.android.media.manager

import unnamed.MediaData

internal class BmdVideoAdder(
    private val mediaManager: MediaManager,
    private val bmdVideosFound: List<MediaData>
) {
    suspend fun run() {
        mediaManager.mediaRepository.addMedias(bmdVideosFound)
        if (bmdVideosFound.isNotEmpty()) mediaManager.updateMedias()
    }
}
