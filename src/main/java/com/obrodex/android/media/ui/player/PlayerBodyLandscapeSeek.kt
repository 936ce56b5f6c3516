/*
 * Seeks once per orientation change while the player is in state 3, recording the new orientation
 * so the same value does not seek again.
 */
package com.obrodex.android.media.ui.player

internal fun updateLandscapeSeek(videoPlayerViewModel: VideoPlayerViewModel, isLandscape: Boolean) {
    // 3 is the player's ready state
    if (videoPlayerViewModel.player.playbackState == 3 && videoPlayerViewModel.lastLandscape != isLandscape) {
        videoPlayerViewModel.lastLandscape = isLandscape
        // The pending start seek is used only once and then cleared; later changes restore
        // savedPosition.
        if (videoPlayerViewModel.seekToStartPending) {
            videoPlayerViewModel.seekToStartPending = false
            videoPlayerViewModel.seekTo(0L)
        } else {
            videoPlayerViewModel.seekTo(videoPlayerViewModel.savedPosition)
        }
    }
}
