/*
 * Routes an ISO value to controller listeners while a hardware camera is connected, otherwise to
 * the selected camera.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType

suspend fun RemoteHwControllerCameraModel.setIsoLambda(iso: Int) {
    if (isConnectedToHwCam()) {
        for (listener in remoteControl.controllerListeners) {
            // Each listener receives manual metering mode and a null last argument.
            listener.onIsoChanged(LinkedSourceType.HW_CAM, iso, CameraControl.MeteringMode.METERING_MODE_MANUAL, null)
        }
    } else selectedCameraUuid?.let { applyIso(listOf(it), iso) }
}
