/*
 * Clears focus from the screen each time the pager's current page changes.
 */
package com.obrodex.android.media.ui.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager

// Reacts to pager page changes.
internal suspend fun observePagerPage(
    pagerState: PagerState,
    viewModel: PlayerScreenViewModel,
    focusManager: FocusManager
) {
    // snapshotFlow emits the current page once at start and then on each change, so focus is also
    // cleared once when collection begins.
    snapshotFlow { pagerState.currentPage }
        .collect {
            // Passing true forces focus to be cleared even where the focused element would
            // otherwise keep it.
            focusManager.clearFocus(true)
        }
}
