/*
 * Sets the stream flag to true when live is requested; false leaves it unchanged.
 */
package com.obrodex.android.camera.ui.viewmodel

internal class LiveStreamPreviewUpdater(
    private val viewModel: LiveStreamViewModel
) {
    suspend operator fun invoke(live: Boolean) {
        if (live) {
            viewModel.cameraModel.liveStreamController.stream.set(true)
        }
    }
}
