package com.obrodex.android.media.manager

import android.content.Context
import unnamed.MediaStoreObserver

/**
 * Installs the recorded-file callback. The content observer is registered only when the recording
 * config is on the default (media-store) folder.
 */
class StartListeningVideosRecordedAction(
    private val mediaManager: MediaManager,
    private val context: Context
) {
    suspend fun run() {
        val mediaUtils = mediaManager.mediaImporter
        // Assigned on every run, replacing any earlier listener, and set before the observer is
        // registered.
        mediaUtils.recordedFileListener = StartListeningAction().also {
            it.mediaManager = mediaManager
            it.context = context
        }
        if (mediaUtils.recordingConfig.isDefaultPath) {
            val contentObserver = MediaStoreObserver(context, mediaUtils)
            mediaUtils.contentObserver = contentObserver
            // true also delivers changes for URIs below the collection URI.
            context.contentResolver.registerContentObserver(
                mediaUtils.collectionUri,
                true,
                contentObserver
            )
        }
    }
}
