package com.obrodex.android.media.ui.player

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Handles the preview player reaching the end of playback.
 *
 * Responsibilities:
 *  - Nudge the position back by 10 ms and, after a short delay, forward again.
 *  - Set the scrubbing flag.
 *
 * @param player The player that reached the end.
 * @param viewModel Reference back to the parent [PlayerScreenViewModel].
 */
class PreviewVideoEndedAction(private val player: ExoPlayer, private val viewModel: PlayerScreenViewModel) {

    suspend operator fun invoke() {
        // Stepping back 10 ms moves the player off its ended position, for example from 5000 to
        // 4990.
        player.seekTo(player.currentPosition - 10)
        delay(100L)
        // The position is read again after the delay, so it moves forward 10 ms from wherever the
        // player is now.
        player.seekTo(player.currentPosition + 10)
        viewModel.isScrubbing = true
    }
}
