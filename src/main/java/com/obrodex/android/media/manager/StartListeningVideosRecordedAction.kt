package com.obrodex.android.media.manager

import android.content.Context
import kotlinx.coroutines.launch
import unnamed.MediaStoreObserver

/**
 * Installs the recorded-file callback. The content observer is registered only when the recording
 * config is enabled.
 */
class StartListeningVideosRecordedAction(
    private val mediaManager: MediaManager,
    private val context: Context
) {
    suspend fun run() {
        val mediaUtils = mediaManager.mediaImporter
        // Assigned on every run, replacing any earlier listener, and set before the observer is
        // registered.
        mediaUtils.recordedFileListener = object : MediaStoreObserver.RecordedFileListener {
            override fun onNewVideoRecorded(
                isProxy: Boolean,
                displayName: String,
                extension: String,
                uri: String,
                proxyUri: String,
                directoryLocation: String,
                duration: Long?,
                width: Int,
                height: Int,
                dateAdded: Long,
            ) {
                // Each callback starts its own coroutine in the manager's scope, so the callback
                // returns without waiting for the import.
                mediaManager.scope.launch {
                    NewVideoRecordedAction(
                        isProxy = isProxy,
                        mediaManager = mediaManager,
                        proxyUri = proxyUri,
                        displayName = displayName,
                        extension = extension,
                        context = context,
                        uri = uri,
                        directoryLocation = directoryLocation,
                        duration = duration,
                        width = width,
                        height = height,
                        dateAdded = dateAdded
                    ).run()
                }
            }
        }
        if (mediaUtils.recordingConfig.enabled) {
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
