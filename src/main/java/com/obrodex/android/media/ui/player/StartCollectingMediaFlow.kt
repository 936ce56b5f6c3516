/*
 * Keeps every player's playlist in step with the media list. Each emission either stops and
 * empties the players and resets playback, or rebuilds the playlist from item URIs and restores
 * the selected item and the saved seek position. collectLatest drops the work for an older list as
 * soon as a newer one arrives.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.flow.collectLatest

/**
 * Starts collecting media updates from the underlying repository.
 *
 * Updates the ExoPlayer media items and adjusts the current index and playback position.
 */
class StartCollectingMediaFlow(private val viewModel: PlayerScreenViewModel) {
    suspend operator fun invoke() {
        viewModel.mediaItems.collectLatest { updatedList ->
            if (updatedList.isEmpty()) {
                viewModel.players.forEach {
                    it.stop()
                    it.clearMediaItems()
                }
                viewModel.resetPlayback()
                viewModel.refreshState()
            } else {
                // This is -1 when the selected id is not in the new list, and that case falls to
                // the else branch below.
                val selectedIndex = updatedList.indexOfFirst { it.id == viewModel.selectedMediaId }
                viewModel.players.forEach {
                    it.clearMediaItems()
                    val playlist = updatedList.map { item -> androidx.media3.common.MediaItem.fromUri(item.uri) }
                    it.setMediaItems(
                        playlist,
                        selectedIndex,
                        viewModel.seekPosition,
                    )

                    if (viewModel.selectedMediaId != null &&
                        selectedIndex >= 0 &&
                        selectedIndex != viewModel.model.currentIndex.value
                    ) {
                        viewModel.model.setCurrentIndex(selectedIndex)
                    } else {
                        // Clamps an index left past the end of the model's items, so index 3 with
                        // three items becomes 2.
                        val newIndex = if (viewModel.model.currentIndex.value >= viewModel.model.items.value.size) {
                            viewModel.model.currentIndex.value - 1
                        } else {
                            viewModel.model.currentIndex.value
                        }
                        viewModel.model.setCurrentIndex(newIndex)
                        // Players that are already playing are not sought again.
                        if (!it.isPlaying) {
                            it.seekTo(newIndex, viewModel.seekPosition)
                        }
                    }
                }
            }
        }
    }
}
