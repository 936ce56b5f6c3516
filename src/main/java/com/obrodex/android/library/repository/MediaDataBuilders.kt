package com.obrodex.android.library.repository

import com.obrodex.android.library.entity.UploadStatus
import unnamed.MediaData

/**
 * A new library row as the Kotlin callers build it, with named values: a fresh id, upload status
 * NONE and no subordinate camera (the defaults of the row's constructor).
 */
fun newMediaData(
    uri: String,
    proxyUri: String?,
    imported: Int = 0,
    directoryLocation: String,
    originDirectoryLocation: String? = null,
    displayName: String,
    extension: String,
    durationMillis: Long,
    dateTime: Long,
    frameRate: Float,
    width: Int,
    height: Int,
    hasNotes: Boolean,
    latitude: Float?,
    longitude: Float?,
    scene: String?,
    take: String?,
): MediaData = MediaData(
    uri, proxyUri, imported, directoryLocation, originDirectoryLocation, displayName, extension,
    durationMillis, dateTime, frameRate, width, height, hasNotes, latitude, longitude, scene, take, 0,
)

/** A copy of the row with the named values replaced, as a data class's copy does. */
fun MediaData.copy(
    mediaId: String = this.mediaId,
    uri: String = this.uri,
    proxyUri: String? = this.proxyUri,
    imported: Int = this.imported,
    directoryLocation: String = this.directoryLocation,
    originDirectoryLocation: String? = this.originDirectoryLocation,
    displayName: String = this.displayName,
    extension: String = this.extension,
    durationMillis: Long = this.durationMillis,
    dateTime: Long = this.dateTime,
    frameRate: Float = this.frameRate,
    width: Int = this.width,
    height: Int = this.height,
    uploadStatus: UploadStatus = this.uploadStatus,
    hasNotes: Boolean = this.hasNotes,
    latitude: Float? = this.latitude,
    longitude: Float? = this.longitude,
    scene: String? = this.scene,
    take: String? = this.take,
    subordinateUuid: String? = this.subordinateUuid,
): MediaData = MediaData(
    mediaId, uri, proxyUri, imported, directoryLocation, originDirectoryLocation, displayName,
    extension, durationMillis, dateTime, frameRate, width, height, uploadStatus, hasNotes, latitude,
    longitude, scene, take, subordinateUuid,
)
