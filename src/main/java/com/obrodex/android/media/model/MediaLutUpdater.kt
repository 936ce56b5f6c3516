package com.obrodex.android.media.model

import kotlinx.coroutines.flow.update

class MediaLutUpdater(
    private val playerModel: PlayerModel,
    private val media: BmdMediaItem
) {

    suspend fun update() {
        val lutPaintConfigs = try {
            playerModel.mediaLutLoader.loadLut(
                playerModel.context,
                media,
                false
            )
        } catch (e: SecurityException) {
            // No permission
            e.printStackTrace()
            // Returns without touching mediaLuts, so any earlier LUT for this media is kept.
            return
        }

        // Builds a new map so collectors see a changed value. An existing entry for media.id is
        // overwritten.
        playerModel.mediaLuts.update {
            it.toMutableMap().apply {
                this[media.id] = lutPaintConfigs.lut
            }
        }
    }
}
