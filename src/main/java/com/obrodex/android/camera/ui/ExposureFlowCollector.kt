/*
 * Feeds every value from the exposure controller's exposure flow into a CameraScreenFlowCollector
 * built from the view model and 5.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope

internal class ExposureFlowCollector(private val viewModel: CameraScreenViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.exposureController.exposureFlow()
            .collect(CameraScreenFlowCollector(viewModel, 5))
    }
}
