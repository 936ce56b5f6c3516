/*
 * Feeds every lens state from the lens controller into a CameraScreenFlowCollector built from the
 * view model and 6, suspending while collecting.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope

internal class LensControllerCollector(private val viewModel: CameraScreenViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.lensController.lensStateFlow()
            .collect(CameraScreenFlowCollector(viewModel, 6))
    }
}
