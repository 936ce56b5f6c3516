/*
 * Handles a player error by asking the view model to recreate its player.
 */
package com.obrodex.android.media.ui.player

private class PlayerErrorRecoveryAction(
    private val viewModel: VideoPlayerViewModel
) {
    suspend fun run() {
        viewModel.recreatePlayer()
    }
}
