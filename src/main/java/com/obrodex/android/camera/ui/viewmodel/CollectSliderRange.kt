/*
 * Regenerates the view model's slider items each time the data source emits a new slider range.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectSliderRange(viewModel: EftsViewModel) {
    viewModel.dataSource.sliderRange.collectLatest { sliderRange ->
        viewModel.updateSliderItems(sliderRange)
    }
}
