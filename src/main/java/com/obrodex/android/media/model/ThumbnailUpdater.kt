package com.obrodex.android.media.model

class ThumbnailUpdater(private val playerModel: PlayerModel, private val media: BmdMediaItem) {

    suspend fun update() {
        // The media manager loads the clip's thumbnail and publishes it, with the clip, on its
        // thumbnail pair, which the player model reads.
        playerModel.mediaManager.updateThumbnails(playerModel.context, media, playerModel.pendingSelection ?: Pair(media.uri, null), false)
    }
}
