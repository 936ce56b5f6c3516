/*
 * Records a media file with its full metadata. If no row exists for the URI and directory, it
 * inserts a new row; otherwise it overwrites the metadata of the stored row. The row that was
 * written is returned.
 */
package com.obrodex.android.library.repository

import unnamed.MediaData

@Suppress("LongParameterList")
public suspend fun MediaRepository.addMediaWithDetailsBlock(
    uri: String,
    directoryLocation: String,
    proxyUri: String?,
    displayName: String,
    extension: String,
    duration: Long,
    dateAdded: Long,
    frameRate: Float,
    width: Int,
    height: Int,
    latitude: Float?,
    longitude: Float?,
    scene: String?,
    take: String?,
): MediaData? {
    // Existence is checked by URI and directory, but the update branch below finds the row by
    // directory and display name instead.
    val mediaExists = mediaDao.hasMediaCallable(uri, directoryLocation)

    return if (!mediaExists) {
        val insertMedia = newMediaData(
            uri = uri,
            proxyUri = proxyUri,
            directoryLocation = directoryLocation,
            displayName = displayName,
            extension = extension,
            durationMillis = duration,
            dateTime = dateAdded,
            frameRate = frameRate,
            width = width,
            height = height,
            hasNotes = false,
            latitude = latitude,
            longitude = longitude,
            scene = scene,
            take = take,
        )
        mediaDao.insertMedia(insertMedia)

        insertMedia
    } else {
        // Fields not passed to copy, such as the display name, keep their stored values, and
        // hasNotes is reset to false. If no row matches this directory and name, nothing is
        // written and null is returned.
        mediaDao.getMediaByLocationAndName(
            directoryLocation = directoryLocation,
            displayName = displayName,
        )?.copy(
            uri = uri,
            proxyUri = proxyUri,
            directoryLocation = directoryLocation,
            extension = extension,
            durationMillis = duration,
            dateTime = dateAdded,
            frameRate = frameRate,
            width = width,
            height = height,
            hasNotes = false,
            latitude = latitude,
            longitude = longitude,
            scene = scene,
            take = take,
        )?.also {
            mediaDao.updateMedia(it)
        }
    }
}
