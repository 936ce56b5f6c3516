/*
 * Attaches a proxy URI to the most recent stored media with a matching directory, name and
 * extension, and returns the updated row.
 */
package com.obrodex.android.library.repository

import unnamed.MediaData

public suspend fun MediaRepository.addProxyUriBlock(
    directoryLocation: String,
    displayName: String,
    extension: String,
    proxyUri: String?,
): MediaData? {
    val result = mediaDao.mediasByName(directoryLocation, displayName, extension)
    return result.maxByOrNull { it.dateTime }?.let {
        val media = it
        // Null is returned when nothing matches or when the newest match already has a proxy URI.
        if (media.proxyUri == null) {
            val update = media.copy(proxyUri = proxyUri)
            mediaDao.updateMedia(update)
            update
        } else {
            null
        }
    }
}
