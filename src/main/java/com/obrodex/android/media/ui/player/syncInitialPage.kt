package com.obrodex.android.media.ui.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

// Scrolls the pager to the initial media when they differ.
internal suspend fun syncInitialPage(initialMedia: State<Int>, pagerState: PagerState) {
    val index = initialMedia.value
    // Skips scrolling when already there; scrollToPage jumps without animation.
    if (index != pagerState.currentPage) {
        pagerState.scrollToPage(index)
    }
}
