/*
 * Turns exposure controls off while the sensor is available, ending capture first if a shutter
 * angle or speed is set.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.startCollecting56() {
    sensorStatus.collectLatest { available ->
        if (available && _exposureState.value.hasShutterAngleOrSpeed) {
            stopCapture()
        }
        _exposureState.value = _exposureState.value.copy(isEnabled = !available)
    }
}
