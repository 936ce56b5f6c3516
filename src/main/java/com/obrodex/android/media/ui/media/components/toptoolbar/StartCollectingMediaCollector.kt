/*
 * Collects the media flow into a ToolbarFlowCollector built from the view model and 1, suspending
 * while collection runs.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar

internal class StartCollectingMediaCollector(private val viewModel: MediaTopToolbarViewModel) {
    suspend fun invoke() {
        viewModel.mediaState.mediaFlow.collect(ToolbarFlowCollector(viewModel, 1))
    }
}
