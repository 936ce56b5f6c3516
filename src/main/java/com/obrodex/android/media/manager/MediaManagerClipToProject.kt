/*
 * Adds a clip to a project and refreshes the media list only when the repository returns true.
 */
package com.obrodex.android.media.manager

suspend fun MediaManager.addClipToProjectAndRefresh(mediaId: String, volumeId: String, projectId: String) {
    if (mediaRepository.addClipToProject(mediaId, volumeId, projectId)) {
        updateMedias()
    }
}
