/*
 * Exposes media-library storage as suspend functions that run each database call on the injected
 * dispatcher through withContext, so callers may invoke them from any coroutine, including the
 * main thread. Each call goes either straight to mediaDao or to a top-level function of the same
 * package, imported under an Impl alias or named with a Block suffix. The lateinit fields have no
 * initializer here, so they must be assigned before the first call. Block-bodied methods return
 * Unit and discard the DAO result, while expression-bodied ones return it. updateUploadStatus,
 * getMediasWithoutProxy, countAllRecordedVideos and updateSubordinateUuid add their own steps
 * before or after the DAO call.
 */
package com.obrodex.android.library.repository

import android.net.Uri
import com.obrodex.android.library.entity.UploadStatus
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.MediaData
import unnamed.MediaDataConverterHolder
import com.obrodex.android.library.database.MediaDatabase
import unnamed.RoomOperations
import com.obrodex.android.library.repository.syncUploadedStatus as syncUploadedStatusImpl
import com.obrodex.android.library.repository.getMediaProjects as getMediaProjectsImpl
import com.obrodex.android.library.repository.getMediasStreamByDisplayName as getMediasStreamByDisplayNameImpl
import com.obrodex.android.library.repository.getMediasStreamByDateTime as getMediasStreamByDateTimeImpl
import com.obrodex.android.library.repository.getMediaCount as getMediaCountImpl
import com.obrodex.android.library.repository.getMediasStreamBySceneTake as getMediasStreamBySceneTakeImpl
import com.obrodex.android.library.repository.getMediasStreamByUploadState as getMediasStreamByUploadStateImpl
import com.obrodex.android.library.repository.getMatchingMedias as getMatchingMediasImpl

class MediaRepository {

    /**
     * Nearly every method here reads this field, so any call made before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaDao: MediaDataConverterHolder
    lateinit var projectDao: RoomOperations
    lateinit var scope: CoroutineScope

    /**
     * Every method switches to this dispatcher, so it decides which threads run the DAO work. It
     * must be set before the first call.
     */
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var database: MediaDatabase

    /**
     * The block body makes this return Unit, whatever mediaDao.update returns.
     */
    suspend fun updateMediaProxyCreated(media: MediaData) {
        withContext(dispatcher) { mediaDao.update(media) }
    }

    suspend fun syncUploadedStatus(media: MediaData) {
        withContext(dispatcher) { syncUploadedStatusImpl(media) }
    }

    suspend fun getMediaProjects(media: MediaData) = withContext(dispatcher) {
        getMediaProjectsImpl(media)
    }

    suspend fun getMediasFrom(timestamp: Long) = withContext(dispatcher) {
        mediaDao.getMediasFrom(timestamp)
    }

    suspend fun getMediasStreamByDisplayName(
        physicalCameraName: String,
        scene: String,
        oldToNew: Boolean,
        range: Pair<Long, Long>
    ) = withContext(dispatcher) {
        getMediasStreamByDisplayNameImpl(null, oldToNew, physicalCameraName, scene)
    }

    suspend fun getMediasStreamByDateTime(
        physicalCameraName: String,
        scene: String,
        oldToNew: Boolean,
        range: Pair<Long, Long>
    ) = withContext(dispatcher) {
        getMediasStreamByDateTimeImpl(null, oldToNew, physicalCameraName, scene)
    }

    suspend fun getMediasWithProxyOnlyUpload(physicalCameraName: String) = withContext(dispatcher) {
        mediaDao.getMediasWithProxyOnlyUpload(physicalCameraName)
    }

    suspend fun getMediaCount(
        physicalCameraName: String,
        range: Pair<Long, Long>
    ) = withContext(dispatcher) {
        getMediaCountImpl(null, physicalCameraName)
    }

    suspend fun getAllProxies() = withContext(dispatcher) {
        mediaDao.getAllProxies()
    }

    suspend fun getMediasStreamBySceneTake(
        physicalCameraName: String,
        scene: String,
        oldToNew: Boolean,
        range: Pair<Long, Long>
    ) = withContext(dispatcher) {
        getMediasStreamBySceneTakeImpl(null, oldToNew, physicalCameraName, scene)
    }

    suspend fun getMediasStreamByUploadState(
        physicalCameraName: String,
        scene: String,
        oldToNew: Boolean,
        range: Pair<Long, Long>
    ) = withContext(dispatcher) {
        getMediasStreamByUploadStateImpl(null, oldToNew, physicalCameraName, scene)
    }

    suspend fun getLastMedia(mediaId: String) = withContext(dispatcher) {
        mediaDao.getLastMedia(mediaId)
    }

    suspend fun updateHasNotes(
        mediaId: String,
        hasNotes: Boolean
    ) = withContext(dispatcher) {
        mediaDao.updateHasNotes(mediaId, hasNotes)
    }

    /**
     * Changes the upload status of the media with [mediaId]; returns true only when the
     * media exists and its status actually changed.
     */
    suspend fun updateUploadStatus(
        mediaId: String,
        uploadStatus: UploadStatus
    ) = withContext(dispatcher) {
        // The status is read and compared here, in the same withContext block as the write that
        // may follow.
        val media = mediaDao.getMediaById(mediaId)
        // Example: a stored status equal to the requested one skips the DAO write and yields
        // false, and so does a mediaId with no row.
        if (media != null && media.uploadStatus != uploadStatus) {
            mediaDao.updateUploadStatus(mediaId, uploadStatus)
            true
        } else {
            false
        }
    }

    suspend fun getMedia(mediaId: String, includeProxy: Boolean) = withContext(dispatcher) {
        mediaDao.getMedia(mediaId, includeProxy)
    }

    suspend fun getMatchingMedias(
        displayName: String,
        size: Long,
        physicalCameraName: String
    ) = withContext(dispatcher) {
        getMatchingMediasImpl(displayName, size, physicalCameraName)
    }

    suspend fun getAllMedias(physicalCameraName: String) = withContext(dispatcher) {
        mediaDao.getAllMedias(physicalCameraName)
    }

    suspend fun isMediaUriExists(
        uri: String,
        physicalCameraName: String
    ) = withContext(dispatcher) {
        mediaDao.isMediaUriExists(uri, physicalCameraName)
    }

    suspend fun countAllRecordedVideos() = withContext(dispatcher) {
        // The directory is fixed here, so callers cannot ask for a count in another folder.
        mediaDao.countAllRecordedVideos("DCIM/Acme Video")
    }

    suspend fun addMedias(
        medias: List<MediaData>
    ) {
        withContext(dispatcher) { mediaDao.addMedias(medias) }
    }

    suspend fun addMedia(
        media: MediaData
    ) {
        withContext(dispatcher) { mediaDao.addMedia(media) }
    }

    suspend fun addProxyUri(
        originalUri: String,
        originalMediaUri: String,
        offlineFrameRate: String,
        proxyUri: String
    ) = withContext(dispatcher) {
        // addProxyUriBlock takes these values in a different order. originalMediaUri comes last
        // and offlineFrameRate comes second. All four are Strings, so a wrong order still
        // compiles. Keep this list in line with that function's parameters.
        addProxyUriBlock(originalUri, offlineFrameRate, proxyUri, originalMediaUri)
    }

    suspend fun addClipToProject(
        projectId: String,
        clipId: String,
        sceneId: String
    ) = withContext(dispatcher) {
        addClipToProjectBlock(projectId, clipId, sceneId)
    }

    suspend fun addUploadToProject(
        mediaId: String,
        isProxy: Boolean,
        projectId: String,
        sceneId: String
    ) = withContext(dispatcher) {
        // The helper takes isProxy last, after the two ids, unlike this method's own parameter
        // order.
        addUploadToProjectBlock(mediaId, projectId, sceneId, isProxy)
    }

    suspend fun addMediaWithDetails(
        offlineFrameRate: String,
        physicalCameraName: String?,
        originalUri: String,
        originalMediaUri: String,
        proxyUri: String,
        pendingId: Long,
        frameRate: Float,
        capturedDateTimeUtc: Int,
        number: Int,
        durationMs: Long,
        latitude: Float?,
        longitude: Float?,
        lensName: String?,
        aspectRatio: String?
    ) = withContext(dispatcher) {
        // The arguments are reordered for the helper: originalUri comes before physicalCameraName,
        // and durationMs comes before frameRate. The nullable and same-typed parameters make a
        // swap easy to miss.
        addMediaWithDetailsBlock(
            offlineFrameRate,
            originalUri,
            physicalCameraName,
            originalMediaUri,
            proxyUri,
            pendingId,
            durationMs,
            frameRate,
            capturedDateTimeUtc,
            number,
            latitude,
            longitude,
            lensName,
            aspectRatio
        )
    }

    suspend fun removeUploadFromProject(
        mediaId: String,
        isProxy: Boolean,
        projectId: String,
        sceneId: String
    ) = withContext(dispatcher) {
        removeUploadFromProject(mediaId, projectId, sceneId, isProxy)
    }

    suspend fun deleteMedia(mediaId: String) {
        withContext(dispatcher) { mediaDao.deleteMedia(mediaId) }
    }

    suspend fun deleteMedias(mediaIds: List<String>) {
        withContext(dispatcher) { mediaDao.deleteMedias(mediaIds) }
    }

    suspend fun deleteAllProjectReferences() {
        withContext(dispatcher) { mediaDao.deleteAllProjectReferences() }
    }

    suspend fun updateSubordinateUuid(uri: Uri, subordinateUuid: UUID) {
        withContext(dispatcher) {
            // Both values are stored as strings. The UUID uses its standard hyphenated
            // 36-character form, and the Uri keeps its full string form.
            mediaDao.updateSubordinateUuid(uri.toString(), subordinateUuid.toString())
        }
    }

    suspend fun getMediaById(mediaId: String): MediaData? = withContext(dispatcher) {
        mediaDao.getMediaById(mediaId)
    }

    /** The clip of [directoryLocation] whose name (without extension) is [displayName]. */
    suspend fun getMediaByName(directoryLocation: String, displayName: String): MediaData? = withContext(dispatcher) {
        mediaDao.getMediaByLocationAndName(directoryLocation, displayName)
    }

    /**
     * This alias already gets the dispatcher switch from deleteMedia, so no second withContext is
     * needed.
     */
    suspend fun deleteMediaById(mediaId: String) = deleteMedia(mediaId)

    suspend fun deleteMediaByIds(mediaIds: List<String>) = deleteMedias(mediaIds)

    /** The medias of this device (not of a subordinate camera) that have no proxy file yet. */
    suspend fun getMediasWithoutProxy(): List<MediaData> = withContext(dispatcher) {
        // Long.MIN_VALUE is the smallest possible timestamp, so the lower bound passed to
        // getMediasFrom is as low as a Long can go. The proxy check then runs in memory, and a
        // null proxyUri and an empty one both count as missing.
        mediaDao.getMediasFrom(Long.MIN_VALUE).filter { it.proxyUri.isNullOrEmpty() }
    }
}
