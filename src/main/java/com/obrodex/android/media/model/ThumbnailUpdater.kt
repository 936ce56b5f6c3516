package com.obrodex.android.media.model

class ThumbnailUpdater(private val playerModel: PlayerModel, private val media: BmdMediaItem) {

    suspend fun update() {
        // Suspends while the flow stays active. Every update is attributed to this media.
        playerModel.thumbnailManager.thumbnailUpdates.collect { thumbnail ->
            playerModel.onThumbnailUpdated(media, thumbnail)
        }
    }
}
