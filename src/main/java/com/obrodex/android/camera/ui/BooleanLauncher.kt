/*
 * Feeds the hardware camera controller's boolean flow into a BooleanCollector, which sets whether
 * focus control is active.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BooleanLauncher(private val viewModel: CameraScreenViewModel) {
    suspend fun CoroutineScope.launchCollection() {
        // Throws ClassCastException if the controller is another type.
        val hwCam = viewModel.remoteControllers.hwCamController.get() as HwCamController
        val collector = BooleanCollector(viewModel)
        // A newer value cancels an unfinished emit.
        hwCam.booleanFlow.collectLatest(collector::emit)
    }
}
