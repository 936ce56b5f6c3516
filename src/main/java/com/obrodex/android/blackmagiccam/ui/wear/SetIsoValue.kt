/*
 * Forwards an ISO value to the camera model with the current camera state.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import unnamed.CallSource

/**
 * Sets ISO value.
 */
private suspend fun WearManager.setIsoValue(
    value: Float,
) {
    cameraModel.setIsoAsync(value, cameraStateProvider.get(), CallSource(15))
}
