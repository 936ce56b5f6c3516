/*
 * Merges a batch of media into the table and then writes the collected rows with one DAO call. A
 * row already stored under the same directory and display name is skipped unless its proxy URI
 * differs.
 */
package com.obrodex.android.library.repository

import unnamed.MediaData

/**
 * Adds the supplied [MediaData] list using a transaction
 */
public suspend fun MediaRepository.addMediasBlock(medias: List<MediaData>) {
    val mediaToAdd = mutableListOf<MediaData>()

    medias.forEach { media ->
        val existingMedia = mediaDao.getMediaByLocationAndName(
            directoryLocation = media.directoryLocation,
            displayName = media.displayName,
        )

        if (existingMedia != null) {
            // ensure that proxy uri is updated
            if (media.proxyUri != existingMedia.proxyUri) {
                // Only proxyUri is replaced here; the other stored fields keep their values.
                mediaToAdd.add(
                    existingMedia.copy(proxyUri = media.proxyUri),
                )
            }
        } else {
            mediaToAdd.add(media)
        }
    }

    mediaDao.mediaTransactionBlock(mediaToAdd)
}
