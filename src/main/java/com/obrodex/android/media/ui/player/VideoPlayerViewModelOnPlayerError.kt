package com.obrodex.android.media.ui.player

internal suspend fun VideoPlayerViewModel.onPlayerError() {
    // Every error rebuilds the player; the error itself is not inspected.
    recreatePlayer()
}
