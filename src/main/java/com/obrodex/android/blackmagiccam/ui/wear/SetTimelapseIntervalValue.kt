/*
 * Forwards a timelapse interval to the camera model with the current camera state.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.TimelapseInterval

import unnamed.CallSource

/**
 * Set timelapse interval.
 */
private suspend fun WearManager.setTimelapseIntervalValue(
    interval: TimelapseInterval,
) {
    // Passes the same CallSource(15) as the ISO and shutter setters.
    cameraModel.setTimelapseIntervalAsync(interval, cameraStateProvider.get(), CallSource(15))
}
