/*
 * Sends temperature and tint as one pair to listeners while a hardware camera is connected,
 * otherwise applies both to the selected camera.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.model.LinkedSourceType

suspend fun RemoteHwControllerCameraModel.setManualWhiteBalanceLambda(temperature: Int, tint: Int) {
    if (isConnectedToHwCam()) {
        remoteControl.notifyPairListeners(LinkedSourceType.HW_CAM, Pair(temperature, tint))
    } else selectedCameraUuid?.let { applyWhiteBalance(listOf(it), temperature, tint) }
}
