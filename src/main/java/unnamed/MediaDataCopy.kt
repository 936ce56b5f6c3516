package unnamed

import com.obrodex.android.library.entity.UploadStatus

/** A copy of the media row with the given columns changed (Kotlin's copy for the Java entity). */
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
    subordinateUuid: String = this.subordinateUuid,
): MediaData = MediaData(
    mediaId, uri, proxyUri, imported, directoryLocation, originDirectoryLocation, displayName, extension,
    durationMillis, dateTime, frameRate, width, height, uploadStatus, hasNotes, latitude, longitude,
    scene ?: "", take ?: "", subordinateUuid,
)
