package com.obrodex.android.media.model

import kotlinx.coroutines.sync.withLock

suspend fun UploadModel.onMetadataCreated(fileName: String, isProxy: Boolean) {

    // lock any adding or removing to the pendingClipIds or cancelledClipIds
    mutex.withLock {

        // attempt to get the media
        val media = mediaManager.getMediaByName(fileName)

        if (media != null) {
            uploadClipIfNeeded(media, isProxy)
        } else {
            // if we can't find the media object, store its file name
            if (isProxy) {
                // File names, not ids, are stored in these collections.
                pendingClipIds.add(fileName)
            } else {
                // An unmatched original, unlike a proxy, goes into cancelledClipIds.
                cancelledClipIds.add(fileName)
            }
        }
    }
}
