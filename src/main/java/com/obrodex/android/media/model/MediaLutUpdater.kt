package com.obrodex.android.media.model

class MediaLutUpdater(
    private val playerModel: PlayerModel,
    private val media: BmdMediaItem
) {

    suspend fun update() {
        // The clip's LUT is the one its metadata names (the camera LUT tag), as the info manager
        // reads it; null when the clip names none.
        val lutName = try {
            playerModel.infoManager.getInfoState(playerModel.context, media, false).lutName
        } catch (e: SecurityException) {
            // No permission
            e.printStackTrace()
            // Returns without touching the map, so any earlier LUT for this media is kept.
            return
        }

        // Builds a new map so collectors see a changed value. An existing entry for media.id is
        // overwritten.
        @Suppress("UNCHECKED_CAST")
        val luts = playerModel.lutMapState.value as Map<String?, Any?>
        playerModel.lutMapState.value = luts.toMutableMap().apply {
            this[media.id] = lutName
        }
    }
}
