/*
 * Forwards a lens choice straight to applyLensSetting, adding no other step.
 */
package com.obrodex.android.camera.ui

import camerastate.ExposureState

internal suspend fun CameraScreenViewModel.executeFunctionSettingLens(lens: ExposureState) {
    applyLensSetting(lens)
}
