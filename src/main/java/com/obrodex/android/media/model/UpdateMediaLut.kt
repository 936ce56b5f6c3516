package com.obrodex.android.media.model

import kotlinx.coroutines.flow.update

/**
 * Updates the LUT (Look-Up Table) for a media item.
 *
 * Loads the LUT for the media item and stores it in the [PlayerModel]'s LUT map, keyed by the
 * media id. A [SecurityException] while loading is printed and leaves the map unchanged.
 */
private fun PlayerModel.updateMediaLut(media: MediaItem) {
    try {
        val lutResult = lutLoader.loadLut(context, media)

        // Use atomic update to ensure thread-safe state modification
        _mediaLuts.update { state -> state + (media.id to lutResult.lut) }
    } catch (e: SecurityException) {
        // Only SecurityException is caught; other failures from loading reach the caller.
        e.printStackTrace()
    }
}
