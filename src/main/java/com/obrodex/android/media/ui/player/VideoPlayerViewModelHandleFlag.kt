/*
 * Hands the flag value on to applyFlag unchanged.
 */
package com.obrodex.android.media.ui.player

internal suspend fun VideoPlayerViewModel.handleFlag(flag: Boolean) {
    applyFlag(flag)
}
