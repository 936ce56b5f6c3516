/*
 * Turns each media item's project references into MediaProjectEntity rows and syncs them for the
 * current project. The media list is refreshed only when the repository reports a change.
 */
package com.obrodex.android.media.manager

import unnamed.MediaProjectEntity
import unnamed.ProjectRef

class SyncMediaProjectsAction(
    private val mediaToProjectsMap: Map<String, List<ProjectRef>>,
    private val mediaManager: MediaManager
) {
    suspend fun run() {
        // Keys are kept as they are, and each ProjectRef becomes one entity that copies its
        // project, media, upload and deletion fields.
        val mediaProjectsMap = mediaToProjectsMap.mapValues { mapEntry ->
            mapEntry.value.map { projectRef ->
                MediaProjectEntity(
                    id = "",
                    projectId = projectRef.projectId,
                    mediaId = projectRef.mediaId,
                    isUploaded = projectRef.isUploaded,
                    isDeleted = projectRef.isDeleted
                )
            }
        }

        val updatedMedia = mediaManager.mediaRepository.syncMediaProjects(
            mediaManager.getCurrentProject(),
            mediaProjectsMap
        )
        if (updatedMedia) {
            mediaManager.updateMedias()
        }
    }
}
