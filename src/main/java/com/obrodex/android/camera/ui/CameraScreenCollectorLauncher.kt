/*
 * Collects the repository's camera status into a CameraScreenCollector for this view model,
 * suspending while the flow runs.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope

class CameraScreenCollectorLauncher(private val viewModel: CameraScreenViewModel) {
    suspend fun CoroutineScope.launchCollection() =
        viewModel.cameraRepository.cameraStatus.collect(
            CameraScreenCollector(viewModel, 7)
        )
}
