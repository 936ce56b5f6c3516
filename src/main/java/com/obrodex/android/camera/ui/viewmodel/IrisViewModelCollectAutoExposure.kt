package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamController
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the camera auto exposure and updates the current
 * auto exposure type accordingly.
 */
private suspend fun IrisViewModel.collectAutoExposure(hwCameraModel: HwCamController) {
    // A missing aeType falls back to Iris, so the type is never null.
    hwCameraModel.autoExposureFlow.collectLatest { autoExposureValues ->
        autoExposureType.value = autoExposureValues.aeType ?: AutoExposure.Type.Iris
        // isIrisAuto is copied as given, with no fallback.
        irisAuto.value = autoExposureValues.isIrisAuto
    }
}
