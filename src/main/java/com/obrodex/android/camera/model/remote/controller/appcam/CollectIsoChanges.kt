/*
 * Relays ISO changes after the first to every controller listener, but only while metering is not
 * automatic.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

private suspend fun RemoteControllerCameraModel.collectIsoChanges() = stateFlows.isoFlow.drop(1).collectLatest { iso ->
    if (meteringMode != CameraControl.MeteringMode.METERING_MODE_AUTO) {
        val src = LinkedSourceType.LOCAL
        // Mode is read once per emission, so every listener in this loop gets the same value.
        val mode = meteringMode
        for (listener in remoteManager.controllerListeners) {
            listener.onIsoChanged(src, iso, mode, null)
        }
    }
}
