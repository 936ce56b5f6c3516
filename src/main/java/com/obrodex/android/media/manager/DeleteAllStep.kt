/*
 * Deletes every recording stored under the fixed DCIM/Example Camera location, then refreshes the
 * media list and last media.
 */
package com.obrodex.android.media.manager

import android.content.Context
import com.obrodex.android.library.utils.MediaUtils
import com.obrodex.android.media.model.BmdMediaItem
import unnamed.ErrorResult
import unnamed.MediaData
import com.obrodex.android.media.model.toMediaModel

internal suspend fun MediaManager.deleteAllStep(context: Context): List<BmdMediaItem> {
    val notDeletedMediasItems = mutableListOf<MediaData>()

    mediaRepository.getAllMedias("DCIM/Example Camera").forEach { mediaData ->
        when (MediaUtils.deleteRecording(context, mediaData.uri, mediaData.proxyUri, mediaData.imported == 1)) {
            is ErrorResult -> {
                // A failed file deletion keeps its database record and is reported back.
                notDeletedMediasItems.add(mediaData)
            }
            else -> mediaRepository.deleteMedia(mediaData.mediaId)
        }
    }

    // Refreshing runs after the loop, so the state reflects every deletion at once.
    updateMedias()
    updateLastMedia()

    // The pending list is replaced, so it holds only this run's failures.
    mediasPendingRemove.clear()
    mediasPendingRemove.addAll(notDeletedMediasItems)

    // Failures are returned as models with an empty project list.
    return notDeletedMediasItems.map { it.toMediaModel(emptyList()) }
}
