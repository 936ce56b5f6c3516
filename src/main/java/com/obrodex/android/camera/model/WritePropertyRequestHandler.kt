/*
 * Passes a write-property request straight to setSubordinateProperty and returns its result.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.MainMessages

internal suspend fun CameraModel.handleWritePropertyRequest(
  writePropertyRequest: MainMessages.WritePropertyRequest,
) = setSubordinateProperty(writePropertyRequest)
