/*
 * Copies each white balance state from the camera model onto the auto and locked flags of the
 * temperature control.
 */
package com.obrodex.android.camera.ui.viewmodel

import cameramodel.CameraModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun HdmiOutViewModel.collectWhiteBalance(cameraModel: CameraModel) {
    cameraModel.whiteBalanceState().collectLatest { state ->
        updateTemperatureControl(state)
    }
}
