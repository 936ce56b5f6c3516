package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the zoom transition duration and updates the duration item.
 */
internal class ZoomSecondsObserver(private val viewModel: ZoomSliderViewModel) {
    suspend operator fun invoke() {
        // Each new duration replaces the duration item; collectLatest drops an unfinished update.
        viewModel.zoomTransitionSettings.durationSeconds().collectLatest(
            ZoomSecondsUpdater(viewModel)::invoke,
        )
    }
}
