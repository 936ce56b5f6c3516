/*
 * Routes an iris value to controller listeners while a hardware camera is connected, otherwise to
 * the selected camera.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType

suspend fun RemoteHwControllerCameraModel.setIrisLambda(iris: Float) {
    if (isConnectedToHwCam()) {
        for (listener in remoteControl.controllerListeners) {
            listener.onIrisChanged(LinkedSourceType.HW_CAM, iris, CameraControl.MeteringMode.METERING_MODE_MANUAL, null)
        }
    } else {
        // The camera is wrapped in a one-item list, and a null selection skips the update.
        selectedCameraUuid?.let { applyIris(listOf(it), iris) }
    }
}
