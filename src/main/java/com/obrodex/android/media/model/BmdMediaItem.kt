package com.obrodex.android.media.model

import android.content.Context
import android.util.Size

import kotlinx.coroutines.withTimeoutOrNull

import unnamed.ProjectInfo
import unnamed.CloudMediaMapper
import unnamed.MediaData
import unnamed.Transcoding

/**
 * Represents a piece of media
 */
data class BmdMediaItem(
    @JvmField val id: String,
    @JvmField val uri: String,
    @JvmField val directoryLocation: String,
    @JvmField val proxyUri: String?,
    @JvmField val displayName: String,
    @JvmField val fileName: String,
    @JvmField val startTime: Long,
    @JvmField val frameRate: Float,
    @JvmField val resolution: Size,
    @JvmField val durationMillis: Long,
    @JvmField val hasNotes: Boolean,
    @JvmField val isImported: Boolean,
    @JvmField val transcoding: Transcoding,
    @JvmField val projects: List<ProjectInfo>,
    @JvmField val cloudUploadStatus: CloudUploadStatus
) {

    // Falls back to 1 when no factor is read within two seconds
    suspend fun getAnamorphicFactor(context: Context): Float {
        // A timeout after 2,000 ms makes withTimeoutOrNull return null, and the elvis operator
        // then gives 1f, meaning no anamorphic stretch.
        return withTimeoutOrNull(2_000) {
            readAnamorphicFactor(this@BmdMediaItem, context)
        } ?: 1f
    }

    /**
     * One upload record per cloud project the clip was added to (team = the project's library id).
     * The stored upload state is kept per clip, so each record carries the clip's proxy and
     * original flags.
     */
    val uploads: List<ProjectUpload>
        get() = projects.map {
            ProjectUpload(
                it.projectLibId, it.id,
                cloudUploadStatus == CloudUploadStatus.UPLOADED_ORIGINAL || cloudUploadStatus == CloudUploadStatus.UPLOADED_PROXY_ORIGINAL,
                cloudUploadStatus == CloudUploadStatus.UPLOADED_PROXY || cloudUploadStatus == CloudUploadStatus.UPLOADED_PROXY_ORIGINAL,
            )
        }

    /** Whether the clip's original and proxy stand uploaded to one project of one team. */
    data class ProjectUpload(
        @JvmField val teamId: String,
        @JvmField val projectId: String,
        @JvmField val originalUploaded: Boolean,
        @JvmField val proxyUploaded: Boolean,
    )

    /** Cloud upload state of the clip, matched by name with the stored UploadStatus. */
    enum class CloudUploadStatus {
        NONE, PROCESSING, UPLOADING, PAUSED, FAILED, UPLOADED_PROXY, UPLOADED_ORIGINAL,
        UPLOADED_PROXY_ORIGINAL
    }

    companion object {

        /**
         * Returns a copy with only transcoding replaced and leaves the receiver unchanged.
         */
        fun BmdMediaItem.withTranscoding(transcoding: Transcoding) =
            this.copy(transcoding = transcoding)
    }
}

/**
 * The library item for a stored media row and the projects it belongs to.
 */
fun MediaData.toMediaModel(projects: List<*>): BmdMediaItem =
    CloudMediaMapper.toMediaModel(this, projects)

/** The name under which part of the code refers to the library item. */
typealias MediaItem = BmdMediaItem
