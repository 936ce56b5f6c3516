/*
 * Forwards a shutter value to the camera model with the current camera state.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import unnamed.CallSource

/**
 * Sets shutter speed.
 */
private suspend fun WearManager.setShutterValue(
    value: Float,
) {
    // toInt truncates toward zero, so 50.9 becomes 50.
    cameraModel.setShutterAsync(value.toInt(), cameraStateProvider.get(), CallSource(15))
}
