/*
 * Looks up the hardware camera controller and feeds its auto exposure flow into an
 * AutoExposureCollector. collectLatest cancels an unfinished emit when a newer value arrives.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AutoExposureLauncher(private val viewModel: CameraScreenViewModel) {
    suspend fun CoroutineScope.launchCollection() {
        val hwCam = viewModel.remoteControllers.hwCamController.get() as HwCamController
        val collector = AutoExposureCollector(viewModel)
        hwCam.autoExposureFlow.collectLatest(collector::emit)
    }
}
