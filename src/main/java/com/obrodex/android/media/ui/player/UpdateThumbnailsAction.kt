package com.obrodex.android.media.ui.player

/**
 * Loads and refreshes playback thumbnails for the current media item.
 *
 * Responsibilities:
 *  - Identify the current media.
 *  - Trigger loading of associated thumbnails for UI scrubbing display.
 *
 * @param viewModel Reference back to the parent [PlayerScreenViewModel].
 */
class UpdateThumbnailsAction(private val viewModel: PlayerScreenViewModel) {

    /**
     * Loads thumbnail images associated with the currently playing media.
     */
    suspend operator fun invoke() {
        val current = viewModel.currentMedia()
        // Does nothing when there is no current media.
        if (current != null) {
            viewModel.model.loadThumbnails(current)
        }
    }
}
