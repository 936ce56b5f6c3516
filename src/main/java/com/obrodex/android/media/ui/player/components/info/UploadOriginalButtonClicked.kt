package com.obrodex.android.media.ui.player.components.info

import com.obrodex.android.media.ui.player.entity.MediaInfo
import com.obrodex.android.settings.ui.toHashSet2

/**
 * Uploads the original clip to the selected projects, or to the projects the clip belongs to
 * when no selection exists.
 */
suspend fun MediaInfoPanelViewModel.uploadOriginalButtonClicked(mediaId: String) {
    val uploadItem = uploadItems.state.value[mediaId] ?: return
    // Unknown ids and items not waiting for an original upload are ignored.
    if (uploadItem.status != MediaInfo.UploadStatus.OrigUpload) return

    // An empty selection still counts; only a missing list falls back to the clip's groups.
    val selectedProjects = projectSettings.projects.state.value?.items?.toHashSet2()
        ?: repository.cloudRepository
    .getProjectGroups(uploadItem.clipId)
    .flatMap { it.projects }
    .map { it.id }
    .toSet()

    val targetProjects = repository.cloudSession.projectStore.projects.filter { it.id in selectedProjects }
    // Nothing is uploaded when no known project matches.
    if (targetProjects.isNotEmpty()) {
        repository.upload(uploadItem.clipId, null, uploadItem.originalUri, targetProjects.toSet())
    }
}
