/*
 * Records a torch change locally, mirrors strength and on/off into the camera model's flows, then
 * sends the camera one write-property request for its light.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import kotlin.math.roundToInt

internal suspend fun RemoteControllerCameraModel.setTorchState(
    isEnabled: Boolean,
    lightValue: Float,
) {
    torchEnabledFlow.value = isEnabled
    cameraModel.torchStrengthFlow.emit(value = lightValue)
    cameraModel.torchEnabledFlow.emit(value = isEnabled)

    // The light value is rounded to the nearest int, so 2.4 becomes 2 and 2.5 becomes 3.
    val property = CameraControl.Property
        .newBuilder()
        .setId(CameraControl.PropertyId.PROPERTY_ID_CAM_LIGHT)
        .setCamLight(
            CameraControl.CamLightProperty
                .newBuilder()
                .setIsEnabled(isEnabled)
                .setLightValue(lightValue.roundToInt())
                .build()
        )
        .build()
    remoteManager.sendWritePropertyRequest(property)
}
