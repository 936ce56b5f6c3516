/*
 * Rebuilds the view model's percent items each time maxPercentValue emits a new maximum.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPercentSteps(viewModel: EftsViewModel) {
    viewModel.maxPercentValue.collectLatest { maxStep ->
        viewModel.updatePercentItems(maxStep)
    }
}
