package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Combines the current zoom ratio with the zoom range. Whenever either of them changes
 * the selected zoom label is updated.
 */
internal class ZoomLabelObserver(private val viewModel: ZoomSliderViewModel) {

    suspend operator fun invoke() {
        // combine emits only after both flows have produced a value, then on every change to
        // either one.
        viewModel.zoomState.zoomRatio()
            .combine(
                viewModel.zoomState.zoomRange(),
                ZoomLabelMapper()::invoke,
            )
            .collectLatest(
                ZoomSelectedLabelUpdater(viewModel)::invoke,
            )
    }
}
