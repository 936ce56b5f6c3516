/*
 * Maps each MediaData to a model, making one project lookup per item, and emits the finished list
 * to mediasState in a single emission.
 */
package com.obrodex.android.media.manager

import unnamed.MediaData
import com.obrodex.android.media.model.toMediaModel

internal suspend fun MediaManager.emitMediaListStep(medias: List<MediaData>) {
    val mediaItemsMapped = medias.map { mediaData ->
        mediaData.toMediaModel(
            mediaRepository.getMediaProjects(mediaData),
        )
    }
    mediasState.emit(mediaItemsMapped)
}
