/*
 * Reloads media when a ready player sees an orientation change, using released to hold the last
 * orientation handled.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.Player

private fun PlayerBodyOrientationChange(
    isLandscape: Boolean,
    videoPlayerViewModel: VideoPlayerViewModel,
) {
    if (videoPlayerViewModel.primaryPlayer.playbackState == Player.STATE_READY &&
        videoPlayerViewModel.released != isLandscape) {
        // Set before reloading so a later call with the same orientation does nothing.
        videoPlayerViewModel.released = isLandscape
        videoPlayerViewModel.apply {
            if (playbackEnded) {
                playbackEnded = false
                // Finished playback restarts from the beginning instead of the saved position.
                loadMedia(0L)
            } else {
                pauseAndSavePosition()
                mediaModel.setPlaying(false)
                loadMedia(position)
            }
        }
    }
}
