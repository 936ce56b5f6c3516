/*
 * Sends the current metering and target holder values as a LOCAL linked metering pair, but only
 * while the metering mode is manual.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType

// send LINKED metering point messages while metering is manual
internal suspend fun RemoteControllerCameraModel.sendLinkedMeteringPoint(value: Int) {
    // In any other mode nothing is sent.
    if (currentMeteringMode() == CameraControl.MeteringMode.METERING_MODE_MANUAL) {
        commands.sendLinkedMetering(
            LinkedSourceType.LOCAL,
            Pair(state.meteringHolder.valueFlow.value, state.targetHolder.valueFlow.value)
        )
    }
}
