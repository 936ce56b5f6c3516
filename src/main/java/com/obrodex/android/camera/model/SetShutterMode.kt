/*
 * Translates a shutter mode into the matching shutter measurement and stores it in the camera
 * model's settings.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.models.ShutterMode
import com.obrodex.android.utils.entity.ShutterMeasurement

suspend fun setShutterMode(cameraModel: CameraModel, mode: ShutterMode ) {
    // The when has no else branch, so every ShutterMode value must be mapped here.
    val measurement = when (mode) {
        ShutterMode.ANGLE -> ShutterMeasurement.ANGLE
        ShutterMode.SPEED -> ShutterMeasurement.SPEED
    }
    cameraModel.settings.setShutterMeasurement(measurement)
}
