/*
 * Handles playback events from the player model. A new setup action is stored on the screen model
 * before more clips are loaded. Close dismisses the screen.
 */
package com.obrodex.android.media.ui.player

private suspend fun PlayerScreenPlaybackEvents(
    videoPlayerViewModel: VideoPlayerViewModel,
    playerScreenViewModel: PlayerScreenViewModel,
    onDismiss: () -> Unit
) = videoPlayerViewModel.apply {
    playbackEvents.collect {
        when (it) {
            is NewSetupAction -> playerScreenViewModel.apply {
                setupAction = it
                loadMoreClips()
            }
            Close -> onDismiss()
        }
    }
}
