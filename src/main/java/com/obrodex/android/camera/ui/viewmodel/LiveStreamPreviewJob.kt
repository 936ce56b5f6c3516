/*
 * Hands each liveRequested value to LiveStreamPreviewUpdater, so that a live request switches the
 * camera's stream on.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LiveStreamPreviewJob(
    private val viewModel: LiveStreamViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A new value cancels any update still running for the previous one.
        viewModel.liveRequested
            .collectLatest(LiveStreamPreviewUpdater(viewModel)::invoke)
    }
}
