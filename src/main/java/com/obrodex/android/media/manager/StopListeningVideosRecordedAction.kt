/*
 * Unregisters the media-store content observer held by the media importer, but only if one was
 * registered when listening started.
 */
package com.obrodex.android.media.manager

import android.content.Context

class StopListeningVideosRecordedAction(
    private val mediaManager: MediaManager,
    private val context: Context
) {
    suspend fun run() {
        val mediaUtils = mediaManager.mediaImporter
        if (mediaUtils.contentObserver != null) {
            context.contentResolver.unregisterContentObserver(mediaUtils.contentObserver!!)
        }
    }
}
