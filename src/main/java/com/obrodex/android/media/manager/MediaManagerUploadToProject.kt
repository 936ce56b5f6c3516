/*
 * Records an upload against a project, then refreshes the media list without checking the outcome,
 * unlike the clip variant.
 */
package com.obrodex.android.media.manager

suspend fun MediaManager.addUploadToProjectAndRefresh(
    mediaId: String,
    isProxy: Boolean,
    volumeId: String,
    projectId: String
) {
    mediaRepository.addUploadToProject(mediaId, isProxy, volumeId, projectId)
    updateMedias()
}
