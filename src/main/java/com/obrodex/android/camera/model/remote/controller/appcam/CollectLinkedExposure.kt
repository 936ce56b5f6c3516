/*
 * Reports local exposure changes to the metering-mode listeners, but only when the metering mode
 * is manual.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun RemoteControllerCameraModel.collectLinkedExposure() {
    // drop(1) skips the first emission, which is the value already present when collection starts,
    // so only later changes are reported.
    cameraSettings.exposureFlow
        .drop(1)
        .collectLatest {
            if (getMeteringMode() == CameraControl.MeteringMode.METERING_MODE_MANUAL) {
                remoteManager.notifyMeteringModeListeners(
                    inputSource = LinkedSourceType.LOCAL,
                    exposureTime = cameraSettings.exposureFlow.value,
                    meteringMode = getMeteringMode()
                )
            }
        }
}
