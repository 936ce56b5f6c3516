package com.obrodex.android.media.manager

import kotlin.Pair
import kotlinx.coroutines.launch
import unnamed.MediaData

internal suspend fun MediaManager.checkMediaDatabaseStep() {
    val medias = mediaRepository.getAllMedias(getCurrentProject())
    val mediasDuplicated = medias.fold(mutableListOf<Pair<MediaData, Boolean>>()) { acc, media ->
        val matchingDuplicates = medias.filter { it.uri == media.uri && it.directoryLocation == media.directoryLocation }

        if (matchingDuplicates.size > 1) {
            // Only the first record seen for a uri in a location is marked true and kept; later copies are
            // marked false and returned for deletion.
            val matchingDuplicatesFirstForDelete = acc.any { it.first.uri == media.uri && it.first.directoryLocation == media.directoryLocation }.not() // validate it for delete if we already add it
            acc.add(Pair(media, matchingDuplicatesFirstForDelete))
        }

        acc
    }.filter { it.second.not() }.map { it.first }

    if (mediasDuplicated.isNotEmpty()) {
        // Deletion runs in the background, so this step returns before the duplicates are gone.
        scope.launch(ioDispatcher + errorHandler) {
            deleteDuplicateMedias(mediasDuplicated)
        }
    }
}
