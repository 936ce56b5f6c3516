package com.obrodex.android.media.ui.player

private fun PlayerBodyOrientationChange(
    isLandscape: Boolean,
    videoPlayerViewModel: VideoPlayerViewModel,
) {
    // 3: the player is ready
    if (videoPlayerViewModel.primaryPlayer.playbackState == 3 &&
        videoPlayerViewModel.released != isLandscape) {
        // Stored so that each orientation change runs this once.
        videoPlayerViewModel.released = isLandscape
        videoPlayerViewModel.apply {
            // Ended playback reloads from the start; otherwise it reloads paused at the saved
            // position.
            if (playbackEnded) {
                playbackEnded = false
                loadMedia(0L)
            } else {
                pauseAndSavePosition()
                mediaModel.setPlaying(false)
                loadMedia(position)
            }
        }
    }
}
