/*
 * Passes each requested position to tryInitialSeek.
 */
package com.obrodex.android.media.ui.player

internal suspend fun VideoPlayerViewModel.handleRequestedPosition(position: Long) {
    tryInitialSeek(position)
}
