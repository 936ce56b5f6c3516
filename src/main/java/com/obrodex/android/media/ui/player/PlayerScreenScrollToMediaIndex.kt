/*
 * Jumps the pager to the page from mediaIndex without animating, reading the index at call time.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.foundation.pager.PagerState

internal suspend fun PlayerScreenScrollToMediaIndex(
    pagerState: PagerState,
    mediaIndex: () -> Int
) {
    pagerState.scrollToPage(mediaIndex())
}
