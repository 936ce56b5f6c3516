/*
 * Turns two boolean settings into a metering mode and reports it to remote listeners as a local
 * change each time either setting emits.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal suspend fun RemoteControllerCameraModel.forwardMeteringModeFlow() {
    // Ignore the first emission of each of the two merged flows.
    merge(settings.setProductionName, settings.setRecAudioAs).drop(2).collectLatest {
        remoteManager.notifyMeteringListeners(
            LinkedSourceType.LOCAL,
            meteringMode = when {
                settings.setProductionName.state.value -> CameraControl.MeteringMode.METERING_MODE_AUTO
                settings.setRecAudioAs.state.value -> CameraControl.MeteringMode.METERING_MODE_LOCKED
                else -> CameraControl.MeteringMode.METERING_MODE_MANUAL
            }
        )
    }
}
