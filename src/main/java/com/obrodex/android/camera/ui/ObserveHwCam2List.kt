/*
 * Copies each camera list from the hwCam2Controller flow into cameraListState; the provided
 * controller must be a HwCamController2.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController2
import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.observeHwCam2List() {
    (hwCam2Controller.get() as HwCamController2).cameraListFlow.collectLatest { items -> cameraListState.setItems(items) }
}
