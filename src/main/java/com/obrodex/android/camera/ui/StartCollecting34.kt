package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the camera control range and updates the slider flags
 * in [CameraScreenViewModel.cameraControlState].
 */
internal class StartCollecting34(private val viewModel: CameraScreenViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the range flow runs; a newer range cancels an unfinished update.
        viewModel.repository.cameraControlRange().collectLatest(
            StartCollecting34Block(viewModel)::emit
        )
    }
}
