package com.obrodex.android.library.repository

import unnamed.MediaData

/**
 * Inserts [media] into the media table.
 */
public suspend fun MediaRepository.addMediaBlock(media: MediaData) {
    // No existence check is made before inserting.
    mediaDao.insertMedia(media)
}
