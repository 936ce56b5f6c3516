package com.obrodex.android.blackmagiccam.ui

// run until view model cleared or job cancelled
// watches for playback status change
private suspend fun MainActivityViewModel.startCollecting9() {
    // Each playback status is handled in order; a slow collector delays later ones.
    mediaModel.playbackStatus.collect(
        PlaybackCollector(this)
    )
}
