package com.obrodex.android.media.ui.player

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

// Hands each settled page to the view model's page collector.
internal suspend fun observeSettledPage(pagerState: PagerState, viewModel: PlayerScreenViewModel) {
    // settledPage updates only once scrolling stops; pages passed mid-fling are never collected.
    snapshotFlow { pagerState.settledPage }
        .collect(PageChangeCollector(viewModel))
}
