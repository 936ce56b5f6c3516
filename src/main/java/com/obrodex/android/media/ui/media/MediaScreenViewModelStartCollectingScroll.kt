package com.obrodex.android.media.ui.media

internal class MediaScreenViewModelStartCollectingScroll(
    private val model: MediaScreenViewModel,
) {

    // Scroll the grid back to the first item.
    suspend fun run() {
        // Suspends until the animation ends; cancelling the caller stops it midway.
        model.gridState.animateScrollToItem(0)
    }
}
