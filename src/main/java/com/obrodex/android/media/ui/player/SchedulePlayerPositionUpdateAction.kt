/*
 * After 200 ms, seeks the player to the view model's pending seek position, but only if it is
 * ready and not already there.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.Player
import kotlinx.coroutines.delay

private class SchedulePlayerPositionUpdateAction(
    private val player: Player,
    private val viewModel: VideoPlayerViewModel
) {
    suspend fun run() {
        delay(200)
        if (player.currentPosition != viewModel.pendingSeekPosition &&
            player.playbackState == Player.STATE_READY
        ) {
            player.seekTo(viewModel.pendingSeekPosition)
        }
    }
}
