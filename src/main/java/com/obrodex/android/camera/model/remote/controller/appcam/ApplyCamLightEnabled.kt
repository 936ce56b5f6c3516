/*
 * Sets the camera model's light-enabled flow from the enabled flag of a received light property.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl

internal suspend fun RemoteControllerCameraModel.applyCamLightEnabled(lightProperty: CameraControl.CamLightProperty) {
    emitBoolean(lightProperty.isEnabled, cameraModel.lightEnabledFlow, null)
}
