/*
 * Takes an AutoExposure.Type and has the held camera model, cast to RemoteHwControllerCameraModel,
 * toggle auto exposure for that type; any other model type makes the cast throw.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.model.remote.controller.hwcam.RemoteHwControllerCameraModel
import com.obrodex.android.camera.ui.CameraScreenViewModel
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure

internal class ShutterAutoTypeHandler(
    private val receiver: CameraScreenViewModel,
) : (AutoExposure.Type) -> Unit {
    override fun invoke(aeType: AutoExposure.Type) {
        (receiver.cameraModelRef.model.get() as RemoteHwControllerCameraModel).toggleAutoExposure(aeType)
    }
}
