/*
 * Reads a clip's track groups through Media3's MetadataRetriever and returns the pixel
 * width/height ratio of its first video format. The retriever class builds a media source factory
 * from the application context, starts an asynchronous track-group read and suspends until that
 * future completes, closing the retriever at that point. readAnamorphicFactor casts the result and
 * scans groups, then formats, in order.
 */
package com.obrodex.android.media.model

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.inspector.MetadataRetriever
import com.google.common.util.concurrent.MoreExecutors
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AnamorphicFactorRetriever(
    private val bmdMedia: BmdMediaItem,
    private val context: Context?,
) {

    suspend fun retrieve(): Any? {
        val mediaItem = MediaItem.fromUri(bmdMedia.uri)

        val applicationContext = context?.applicationContext
        // A null context throws IllegalArgumentException here rather than returning null.
        require(applicationContext != null) {
            "Context must be provided if MediaSource.Factory is not set."
        }
        val mediaSourceFactory = DefaultExtractorsFactory().run {
            DefaultMediaSourceFactory(applicationContext, this)
        }
        val metadataRetrieverInternal = MetadataRetriever.Builder(applicationContext, mediaItem)
            .setMediaSourceFactory(mediaSourceFactory).build()
        return suspendCancellableCoroutine { continuation ->
            metadataRetrieverInternal.retrieveTrackGroups().apply {
                // The direct executor runs this on the thread that completes the future, and
                // runCatching turns a failed or cancelled read into a null result.
                addListener({
                    metadataRetrieverInternal.close()
                    continuation.resume(runCatching { get() }.getOrNull())
                }, MoreExecutors.directExecutor())
                // Cancelling without interrupting still completes the future, so the listener
                // above runs and closes the retriever.
                continuation.invokeOnCancellation { cancel(false) }
            }
        }
    }
}

/**
 * The pixel width/height ratio of the clip's first video track, or null when none is read.
 */
internal suspend fun readAnamorphicFactor(media: BmdMediaItem, context: Context?): Float? {
    // A null or non-TrackGroupArray result gives null.
    val groups = AnamorphicFactorRetriever(media, context).retrieve() as? TrackGroupArray ?: return null
    for (i in 0 until groups.length) {
        val group = groups.get(i)
        for (j in 0 until group.length) {
            val format = group.getFormat(j)
            if (MimeTypes.isVideo(format.sampleMimeType)) return format.pixelWidthHeightRatio
        }
    }
    return null
}
