/*
 * Collects the camera sync flow into a ToolbarFlowCollector built from the view model and 3,
 * suspending while collection runs.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar

internal class StartCollectingSyncCollector(private val viewModel: MediaTopToolbarViewModel) {
    suspend fun invoke() {
        viewModel.cameraState.syncFlow.collect(ToolbarFlowCollector(viewModel, 3))
    }
}
