/*
 * Forwards white-balance kelvin and tint changes to remote listeners as one pair, but only while
 * the model's metering mode is manual.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal suspend fun RemoteControllerCameraModel.forwardWhiteBalanceFlow() {
    merge(cameraManager.whiteBalanceKelvin, cameraManager.whiteBalanceTint)
        .drop(2)
        .collectLatest {
            if (meteringMode == CameraControl.MeteringMode.METERING_MODE_MANUAL) {
                // Reads both current states rather than the emitted value, so a change to either
                // sends the latest kelvin and tint together.
                remoteManager.notifyPairListeners(
                    LinkedSourceType.LOCAL,
                    Pair(cameraManager.whiteBalanceKelvin.state.value, cameraManager.whiteBalanceTint.state.value)
                )
            }
        }
}
