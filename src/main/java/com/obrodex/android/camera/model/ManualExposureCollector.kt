/*
 * Sends the held manual exposure as a linked local command, but only while the metering mode is
 * manual.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import bmd.cam_app_control.v5.CameraControl

import com.obrodex.android.remote.control.model.LinkedSourceType

internal class ManualExposureCollector(
    private val model: RemoteControllerCameraModel,
) {
    /**
     * The emitted value is not sent; the exposure is read again from exposureHolder, so the
     * holder's current value goes out.
     */
    suspend operator fun invoke(value: Float) {
        val currentMeteringMode = model.currentMeteringMode()
        // In any other metering mode the change is dropped and nothing is sent.
        if (currentMeteringMode == CameraControl.MeteringMode.METERING_MODE_MANUAL) {
            val manualExposure = model.cameraManager.exposureHolder.value
            model.remoteCommands.sendLinkedExposure(
                LinkedSourceType.LOCAL,
                manualExposure,
                model.currentMeteringMode(),
            )
        }
    }
}
