package com.obrodex.android.library.repository

import com.obrodex.android.library.entity.UploadStatus
import unnamed.MediaProjectEntity

/**
 * Adds a clip reference to a cloud project.
 * Returns true if the clip is newly added, false if it already existed.
 * Sets UploadStatus to PROCESSING unless the media is already in an uploading status.
 */
public suspend fun MediaRepository.addClipToProjectBlock(
    mediaId: String,
    volumeId: String,
    projectId: String,
): Boolean {
    val existingClip = projectDao.executeQuery(mediaId, volumeId, projectId)
    val isNew = if (existingClip == null) {
        val project = MediaProjectEntity(
            proxyUploadTime = null,
            originalUploadTime = null,
            mediaId = mediaId,
            volumeId = volumeId,
            projectId = projectId,
            isProxyUploaded = false,
            isOriginalUploaded = false,
        )
        projectDao.runInTransaction(project)
        true
    } else {
        false
    }
    // This runs for new and existing clips alike, so re-adding a known clip can still move its
    // media to PROCESSING.
    updateUploadStatusForChange(mediaId)
    return isNew
}

/**
 * A missing media row skips the status change, but the project row written by the caller stays in
 * place.
 */
private suspend fun MediaRepository.updateUploadStatusForChange(mediaId: String) {
    val media = mediaDao.getMediaById(mediaId) ?: return
    val current = media.uploadStatus
    if (!current.isInUploadingStatus()) {
        updateUploadStatus(mediaId, UploadStatus.PROCESSING)
    }
}
