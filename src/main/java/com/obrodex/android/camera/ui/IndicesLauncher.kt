/*
 * Feeds the hardware camera controller's indices flow into an IndicesCollector, so each update
 * refreshes the view model.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class IndicesLauncher(private val viewModel: CameraScreenViewModel) {
    suspend fun CoroutineScope.launchCollection() {
        val hwCam = viewModel.remoteControllers.hwCamController.get() as HwCamController
        val collector = IndicesCollector(viewModel)
        // collectLatest cancels a refresh that is still running when newer indices arrive.
        hwCam.indicesFlow.collectLatest(collector::emit)
    }
}
