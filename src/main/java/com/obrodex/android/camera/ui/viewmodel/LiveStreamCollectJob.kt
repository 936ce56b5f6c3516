/*
 * Mirrors the camera's isLive flow into the view model's live stream state, suspending while that
 * flow keeps emitting.
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LiveStreamCollectJob(
    private val viewModel: LiveStreamViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished update when a newer value arrives.
        viewModel.cameraModel.isLive
            .collectLatest(LiveStreamStateUpdater(viewModel)::invoke)
    }
}
