/*
 * Collects the camera connection flow into a ToolbarFlowCollector built from the view model and 0,
 * suspending while collection runs.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar

internal class StartCollectingConnectionCollector(private val viewModel: MediaTopToolbarViewModel) {
    suspend fun invoke() {
        viewModel.cameraState.connectionFlow.collect(ToolbarFlowCollector(viewModel, 0))
    }
}
