package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.ExposureState

/**
 * Requests a specific exposure-mode change without toggling it:
 * exposure is auto unless [exposureState] is [ExposureState.MANUAL].
 */
suspend fun CameraModel.updateExposureState(exposureState: ExposureState) {
    // Any state other than MANUAL, including LOCKED, enables auto exposure.
    settingsManager.setIsExposureAuto(exposureState != ExposureState.MANUAL)
}
