package com.obrodex.android.library.repository

import unnamed.MediaProjectEntity

/**
 * Adds or updates upload status for media in a project.
 * Sets shouldUploadProxy or shouldUploadClip to true and sets the
 * matching upload timestamp to the current time if not already set.
 *
 * @param mediaId Media identifier
 * @param volumeId Volume identifier
 * @param projectId Project identifier
 * @param isProxy Whether this is a proxy upload (true) or full clip upload (false)
 */
public suspend fun MediaRepository.addUploadToProjectBlock(
    mediaId: String,
    volumeId: String,
    projectId: String,
    isProxy: Boolean,
) {
    val existingClip = projectDao.executeQuery(mediaId, volumeId, projectId)
    if (existingClip != null) {
        val proxyTimestamp = existingClip.proxyUploadTime
        val clipTimestamp = existingClip.originalUploadTime
        // Flags only ever turn on, so a proxy request never clears an earlier clip request, and
        // the reverse holds too.
        val updatedShouldUploadProxy = existingClip.isProxyUploaded || isProxy
        val updatedShouldUploadClip = existingClip.isOriginalUploaded || !isProxy
        // A timestamp is set once, when its flag is true and none is stored, then kept on later
        // calls. This can fill the other kind's timestamp if its flag was already set.
        val updateProxyAt = if (updatedShouldUploadProxy && proxyTimestamp == null) {
            System.currentTimeMillis()
        } else {
            proxyTimestamp
        }

        val updateClipAt = if (updatedShouldUploadClip && clipTimestamp == null) {
            System.currentTimeMillis()
        } else {
            clipTimestamp
        }
        // The row is written again in full (insert or replace on its three-part key).
        projectDao.runInTransaction(MediaProjectEntity(
            isProxyUploaded = updatedShouldUploadProxy,
            isOriginalUploaded = updatedShouldUploadClip,
            proxyUploadTime = updateProxyAt,
            originalUploadTime = updateClipAt,
            mediaId = mediaId,
            volumeId = volumeId,
            projectId = projectId,
        ))
    } else {
        // Clip doesn't exist, add it with upload status
        val newClip = MediaProjectEntity(
            mediaId = mediaId,
            volumeId = volumeId,
            projectId = projectId,
            isProxyUploaded = isProxy,
            isOriginalUploaded = !isProxy,
        )
        // Timestamps are not passed here, so they take the entity defaults rather than the current
        // time.
        projectDao.runInTransaction(newClip)
    }

    // Status sync is skipped when the media row is missing, though the project row is still
    // written.
    val media = mediaDao.getMediaById(mediaId) ?: return

    syncUploadedStatus(media)
}
