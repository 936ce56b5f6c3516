/*
 * Loads the current project's media through the date-time query with the ascending flag off,
 * scoped by the given volume and project ids. Each item is mapped to a media model with an empty
 * list.
 */
package com.obrodex.android.media.manager

import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.media.model.toMediaModel

internal class ProjectMediasLoader(
    private val manager: MediaManager,
    private val volumeId: String?,
    private val projectId: String?,
) {
    suspend fun load(): List<BmdMediaItem> {
        return manager.mediaRepository.getMediasStreamByDateTime(
            manager.getCurrentProject(),
            "",
            false,
            Pair(volumeId, projectId),
        ).map {
            it.toMediaModel(emptyList())
        }
    }
}
