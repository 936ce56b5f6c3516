/*
 * Calls sendShutter whenever the camera focus flow or the shutter measurement setting emits.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

private suspend fun WearManager.observeFocusAndShutter() {
    val focusFlow = cameraModel.focusFlow
    val shutterMeasurementFlow = settingsManager.shutterMeasurement
    // A newer emission cancels an unfinished sendShutter.
    merge(focusFlow, shutterMeasurementFlow).collectLatest {
        sendShutter()
    }
}
