/*
 * Fetches the current project's media by upload state with the ascending flag off and a null last
 * argument. It keeps only items whose status is an uploading one.
 */
package com.obrodex.android.media.manager

import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.media.model.toMediaModel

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
            it.uploadStatus.isInUploadingStatus()
        }.map {
            // Projects are looked up after filtering, so one repository call runs per uploading
            // media.
            it.toMediaModel(mediaRepository.getMediaProjects(it))
        }
    }
}
