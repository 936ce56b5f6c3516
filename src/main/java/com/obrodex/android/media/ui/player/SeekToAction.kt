package com.obrodex.android.media.ui.player

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles seeking behaviour for the main player and preview player.
 *
 * Provides a suspendable operator that:
 *  - Updates the persisted [PlayerScreenViewModel.seekPosition].
 *  - Seeks each player that is ready.
 *  - Retries the seek after a delay on players that are not yet ready.
 *  - Updates UI seek position state in [PlayerModel].
 *  - Resets scrubbing state when appropriate.
 *  - Triggers playback completion handling when the timeline end is reached.
 *
 * @param viewModel Reference back to the main [PlayerScreenViewModel].
 * @param timeMs Position (in milliseconds) to seek to.
 */
class SeekToAction(private val viewModel: PlayerScreenViewModel, private val timeMs: Long) {

    suspend operator fun invoke() {
        viewModel.seekPosition = timeMs
        // Players that are not ready get one delayed retry instead of an immediate seek.
        viewModel.players.forEach {
            if (it.playbackState == Player.STATE_READY) {
                it.seekTo(timeMs)
            } else {
                viewModel.viewModelScope.launch {
                    delay(200)
                    // Retry once the player has had time to become ready
                    if (it.currentPosition != viewModel.seekPosition && it.playbackState == Player.STATE_READY) {
                        it.seekTo(viewModel.seekPosition)
                    }
                }
            }
        }
        viewModel.model.updatePosition(timeMs)
        if (viewModel.isScrubbing) {
            viewModel.isScrubbing = false
        }
        // Seeking to within 100 ms of the end counts as reaching the end, for example 9950 with a
        // duration of 10000.
        if (timeMs >= viewModel.model.durationMs - 100) {
            viewModel.onPlaybackEnded()
        }
    }
}
