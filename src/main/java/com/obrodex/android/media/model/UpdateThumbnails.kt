package com.obrodex.android.media.model

/**
 * Updates the thumbnails for [media] by collecting the media model's flow.
 */
private suspend fun PlayerModel.updateThumbnails(media: MediaItem) {
    // collect suspends for as long as the flow keeps emitting.
    mediaModel.mediaFlow.collect(updateThumbnailsCollector(media))
}
