/*
 * Responds only by recreating the player.
 */
package com.obrodex.android.media.ui.player

internal suspend fun VideoPlayerViewModel.updateApplyLutFirst() {
    recreatePlayer()
}
