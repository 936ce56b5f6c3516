/*
 * Copies each emitted aspect ratio into selectedAspectRatio, waiting two seconds first while
 * delayPending is set.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

private suspend fun collectAspectRatioFlow(viewModel: EftsViewModel) {
    viewModel.state.aspectRatioFlow.collectLatest { ratio ->
        if (viewModel.delayPending) {
            delay(2000)
        }
        // Cleared once a ratio is applied, so later ratios skip the wait.
        viewModel.delayPending = false
        viewModel.selectedAspectRatio.update { ratio }
    }
}
