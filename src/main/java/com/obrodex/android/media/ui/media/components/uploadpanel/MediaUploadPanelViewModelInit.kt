/*
 * Collects the media state's upload flow into a MulticamFlowCollector built from the view model
 * and 4.
 */
package com.obrodex.android.media.ui.media.components.uploadpanel

import com.obrodex.android.camera.ui.remote.multicam.MulticamFlowCollector

internal class MediaUploadPanelViewModelInit(private val viewModel: MediaUploadPanelViewModel) {
    suspend fun invoke() {
        val uploadFlow = viewModel.mediaState.uploadFlow
        // This call suspends until the upload flow completes or the calling coroutine is
        // cancelled.
        uploadFlow.collect(MulticamFlowCollector(viewModel, 4))
    }
}
