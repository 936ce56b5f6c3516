/*
 * Sends one float to the controller as a LOCAL linked value, always tagged with manual metering
 * mode.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType

internal suspend fun collectLinkedFloat(model: RemoteControllerCameraModel, it: Float) {
  model.commands.setLinkedFloat(LinkedSourceType.LOCAL, it, CameraControl.MeteringMode.METERING_MODE_MANUAL, null)
}
