/*
 * Passes every camera screen event to a CameraScreenCollector, and suspends until the flow
 * completes or is cancelled.
 */
package com.obrodex.android.media.ui.player.components.info

internal class StartCollectingJob(private val viewModel: MediaInfoPanelViewModel) {

    suspend operator fun invoke() = viewModel.cameraScreen.events.collect(CameraScreenCollector(viewModel))
}
