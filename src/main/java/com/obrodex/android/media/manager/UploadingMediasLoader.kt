package com.obrodex.android.media.manager

import com.obrodex.android.media.model.BmdMediaItem

internal class UploadingMediasLoader(
    private val manager: MediaManager,
) {
    suspend fun load(): List<BmdMediaItem> {
        val mediaRepository = manager.mediaRepository
        return mediaRepository.getMediasStreamByUploadState(
            manager.getCurrentProject(),
            "",
            false,
            null,
        ).filter {
            // Keeps only media whose upload status counts as uploading.
            it.uploadStatus.isInUploadingStatus()
        }.map {
            // Looks up projects for each remaining item, one repository call per item.
            BmdMediaItem.factory.toMediaModel(it, mediaRepository.getMediaProjects(it))
        }
    }
}
