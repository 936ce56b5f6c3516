/*
 * Merges eight view-model flows and feeds all their emissions, interleaved as they arrive, into
 * one EftsFlowCollector; collection suspends until every source completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.merge

internal suspend fun collectSettingsFlows(viewModel: EftsViewModel) {
    merge(
        viewModel.firstMergedFlow,
        viewModel.secondMergedFlow,
        viewModel.thirdMergedFlow,
        viewModel.fourthMergedFlow,
        viewModel.fifthMergedFlow,
        viewModel.sixthMergedFlow,
        viewModel.seventhMergedFlow,
        viewModel.eighthMergedFlow
    ).collect(EftsFlowCollector(viewModel, 0))
}
