/*
 * Keeps hwCamEnabled in cameraUiState matched to the controller's enabled flow, copying the state
 * so its other fields stay unchanged.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

private suspend fun CameraScreenViewModel.observeHwCamP0() {
    (hwCamControllerHolder.provider.get() as HwCamController).hwCamEnabledFlow.collectLatest { active -> cameraUiState.update { it.copy(hwCamEnabled = active) } }
}
