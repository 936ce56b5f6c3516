/*
 * Collects the selection flow into a ToolbarFlowCollector built from the view model and 2,
 * suspending while collection runs.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar

internal class StartCollectingSelectionCollector(private val viewModel: MediaTopToolbarViewModel) {
    suspend fun invoke() {
        viewModel.mediaState.selectionFlow.collect(ToolbarFlowCollector(viewModel, 2))
    }
}
