/*
 * Waits 200 ms, then seeks to position again if the player is ready but not already there.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

@UnstableApi
internal suspend fun VideoPlayerViewModel.seekAgainWhenReady(player: ExoPlayer) {
    kotlinx.coroutines.delay(200)
    // Nothing happens while the player is buffering or idle.
    if (player.currentPosition != position && player.playbackState == Player.STATE_READY) {
        player.seekTo(position)
    }
}
