package com.obrodex.android.media.model

import android.content.Context
import androidx.compose.material3.internal.A_2
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.MetadataRetrieverInternal
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AnamorphicFactorRetriever(
    private val bmdMedia: BmdMedia,
    private val context: Context?,
) {

    suspend fun retrieve(): Any? {
        val mediaItem = MediaItem.fromUri(bmdMedia.uri)

        val applicationContext = context?.applicationContext
        // Throws IllegalArgumentException when no context is given. The application context is
        // used so the retriever does not hold the caller's context.
        require(applicationContext != null) {
            "Context must be provided if MediaSource.Factory is not set."
        }
        val mediaSourceFactory = C1.q_2().apply { b = 1; c = 1; e(260) }.run {
            DefaultMediaSourceFactory(applicationContext, this)
        }
        val metadataRetrieverInternal = MetadataRetrieverInternal(mediaItem, mediaSourceFactory, w1.f_2.a)
        val coroutineScope = m2.n_2(metadataRetrieverInternal)
        // Suspends until the listener resumes the continuation. The result is typed Any?, so
        // callers have to cast it.
        return suspendCancellableCoroutine { continuation ->
            metadataRetrieverInternal.retrieveTrackGroups().apply {
                val listener = B1.c_2(23, coroutineScope, continuation)
                addListener(c_2.c, J6.g_2(this, listener))
                // Registered inside apply, so cancellation acts on the same pending result the
                // listener is attached to.
                continuation.invokeOnCancellation(A_2(4, this, coroutineScope))
            }
        }
    }
}
