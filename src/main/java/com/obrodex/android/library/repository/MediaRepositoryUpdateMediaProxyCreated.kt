/*
 * Writes the given media item back through the media DAO as passed.
 */
package com.obrodex.android.library.repository

import unnamed.MediaData

internal suspend fun MediaRepository.updateMediaProxyCreated(mediaData: MediaData) {
    mediaDao.update(mediaData)
}
