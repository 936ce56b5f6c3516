/*
 * Watches the camera state's selected index to update the view model's selection and refresh
 * exposure.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelectedIndexCollector(private val viewModel: CameraScreenViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.cameraState.selectedIndexFlow
            .collectLatest { newIndex ->
                if (newIndex != 0) {
                    // An index of 0 leaves the stored selectedIndex unchanged.
                    viewModel.selectedIndex = newIndex
                }
                // Runs for every emission, including 0, so exposure is refreshed even when the
                // selection is kept.
                viewModel.refreshExposure()
            }
    }
}
