/*
 * Keeps playback in step with the pager by selecting the clip for the pager's current page when it
 * differs from the media index.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.foundation.pager.PagerState

internal fun PlayerScreenSyncMediaIndex(
    pagerState: PagerState,
    playerScreenViewModel: PlayerScreenViewModel,
    mediaIndex: () -> Int
) {
    if (mediaIndex() != pagerState.currentPage) {
        // Clamp the current page to the last clip
        val newIndex = playerScreenViewModel.run {
            // With 3 clips and page 5, 5 > 2, so index 2 is selected.
            pagerState.currentPage.let { if (it > clips.value.size - 1) clips.value.size - 1 else it }
        }
        playerScreenViewModel.playbackController.selectClipAtIndex(newIndex)
    }
}
