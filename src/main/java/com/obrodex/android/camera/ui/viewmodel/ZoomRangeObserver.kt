package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the zoom range flow and populates the zoom levels bar accordingly.
 */
internal class ZoomRangeObserver(private val viewModel: ZoomSliderViewModel) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished rebuild when a newer range arrives.
        viewModel.zoomState.zoomRange().collectLatest(
            ZoomRangeCollector(viewModel)::invoke,
        )
    }
}
