/*
 * Hands each eftFlow value to applyEftState; collectLatest drops a call still suspended when a
 * newer value arrives.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.collectLatest

private suspend fun collectEftFlow(viewModel: EftsViewModel) {
    viewModel.state.eftFlow.collectLatest {
        applyEftState(viewModel, it)
    }
}
