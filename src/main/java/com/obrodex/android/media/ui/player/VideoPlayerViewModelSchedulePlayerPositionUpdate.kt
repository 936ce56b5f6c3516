/*
 * After a 200 ms wait, this seeks the player back to initialPositionMs if it is ready but
 * elsewhere.
 */
package com.obrodex.android.media.ui.player

import unnamed.py4

internal suspend fun VideoPlayerViewModel.schedulePlayerPositionUpdate(player: py4) {
    kotlinx.coroutines.delay(200L)
    // Playback state 3: ready
    if (player.getCurrentPosition() != initialPositionMs &&
        player.getPlaybackState() == 3
    ) {
        // A player that is not yet ready is left as it is, and nothing here retries.
        player.seekTo(initialPositionMs)
    }
}
