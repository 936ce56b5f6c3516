/*
 * Feeds every camera state emission into a CameraScreenFlowCollector built from the view model and
 * the value 7, suspending while collecting.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope

internal class CameraStateCollector(private val viewModel: CameraScreenViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.cameraState.stateFlow
            .collect(CameraScreenFlowCollector(viewModel, 7))
    }
}
