/*
 * Runs as a suspending coroutine block that listens to the view model's repository value stream
 * for as long as that flow keeps running.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [CameraScreenViewModel.repository] updates and hands each value to [StartCollecting33Block].
 */
internal class StartCollecting33(private val viewModel: CameraScreenViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an emit that is still running when a newer value arrives.
        viewModel.repository.valueUpdates().collectLatest(
            StartCollecting33Block(viewModel)::emit
        )
    }
}
