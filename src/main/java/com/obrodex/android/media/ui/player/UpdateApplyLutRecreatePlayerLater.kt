/*
 * When run, simply asks the view model to recreate its player.
 */
package com.obrodex.android.media.ui.player

private class UpdateApplyLutRecreatePlayerLater(
    private val viewModel: VideoPlayerViewModel
) {
    suspend fun run() {
        viewModel.recreatePlayer()
    }
}
