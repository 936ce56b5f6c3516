/*
 * Relays each aperture change after the first to every controller listener as a local change.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

private suspend fun RemoteControllerCameraModel.collectApertureChanges() = stateFlows.apertureFlow.drop(1).collectLatest { ap ->
    val src = LinkedSourceType.LOCAL
    // Metering mode is reported as manual here, whatever mode is currently set.
    val mode = CameraControl.MeteringMode.METERING_MODE_MANUAL
    for (listener in remoteManager.controllerListeners) {
        listener.onApertureChanged(src, ap, mode, null)
    }
}
