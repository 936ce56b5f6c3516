package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi

@UnstableApi
internal suspend fun VideoPlayerViewModel.onPlayerError2() {
    // Every player error is handled the same way, by rebuilding the player.
    recreatePlayer()
}
