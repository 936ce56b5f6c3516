/*
 * Rebuilds the metering mode from the auto and locked flags whenever either changes, and sends it
 * as LOCAL linked metering.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

// send LINKED metering messages when metering mode changes
internal suspend fun RemoteControllerCameraModel.sendLinkedMeteringMode() {
    // The first two merged emissions are dropped, which skips the starting value of both flows.
    merge(settings.isAutoMetering, settings.isLockedMetering)
        .drop(2)
        .collectLatest {
            // Auto is checked first, so both flags true sends AUTO, and both false sends MANUAL.
            val mode = when {
                settings.isAutoMetering.value -> CameraControl.MeteringMode.METERING_MODE_AUTO
                settings.isLockedMetering.value -> CameraControl.MeteringMode.METERING_MODE_LOCKED
                else -> CameraControl.MeteringMode.METERING_MODE_MANUAL
            }
            commands.sendLinkedMetering(LinkedSourceType.LOCAL, null, mode)
        }
}
