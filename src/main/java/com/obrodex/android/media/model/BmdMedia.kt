package com.obrodex.android.media.model

import android.content.Context
import android.util.Size

import kotlinx.coroutines.withTimeoutOrNull

import unnamed.ProjectInfo
import unnamed.Transcoding

/**
 * Represents a piece of media
 */
data class BmdMedia(
    val id: String,
    val uri: String,
    val directoryLocation: String,
    val proxyUri: String?,
    val displayName: String,
    val fileName: String,
    val startTime: Long,
    val frameRate: Float,
    val resolution: Size,
    val durationMillis: Long,
    val hasNotes: Boolean,
    val isImported: Boolean,
    val transcoding: Transcoding,
    val projects: List<ProjectInfo>,
    val cloudUploadStatus: CloudUploadStatus
) {

    // Falls back to 1 when no factor is read within two seconds
    suspend fun getAnamorphicFactor(context: Context): Float {
        // A timeout after 2,000 ms makes withTimeoutOrNull return null, and the elvis operator
        // then gives 1f, meaning no anamorphic stretch.
        return withTimeoutOrNull(2_000) {
            readAnamorphicFactor(this@BmdMedia, context)
        } ?: 1f
    }

    companion object {

        /**
         * Returns a copy with only transcoding replaced and leaves the receiver unchanged.
         */
        fun BmdMedia.withTranscoding(transcoding: Transcoding) =
            this.copy(transcoding = transcoding)
    }
}
