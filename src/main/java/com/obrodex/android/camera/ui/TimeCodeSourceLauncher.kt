/*
 * Feeds the hardware camera controller's time code source flow into a TimeCodeSourceCollector.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TimeCodeSourceLauncher(private val viewModel: CameraScreenViewModel) {
    suspend fun CoroutineScope.launchCollection() {
        // Throws ClassCastException if the controller is not a HwCamController.
        val hwCam = viewModel.remoteControllers.hwCamController.get() as HwCamController
        val collector = TimeCodeSourceCollector(viewModel)
        // A newer value cancels an unfinished emit.
        hwCam.timeCodeSourceFlow.collectLatest(collector::emit)
    }
}
