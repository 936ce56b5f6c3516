/*
 * Copies a received light property's value straight into the camera model's light value flow.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl

internal suspend fun RemoteControllerCameraModel.applyCamLightValue(lightProperty: CameraControl.CamLightProperty) {
    cameraModel.lightValueFlow.value = lightProperty.lightValue
}
