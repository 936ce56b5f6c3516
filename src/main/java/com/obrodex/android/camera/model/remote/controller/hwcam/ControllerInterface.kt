package com.obrodex.android.camera.model.remote.controller.hwcam

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.hwcam.entity.AutoExposure
import com.obrodex.android.remote.control.model.LinkedSourceType
import java.util.UUID
import unnamed.LinkedSourceListener

/**
 * A listener of the controller's linked changes that also takes the changes only hardware cameras
 * know: codec, exposure mode and type, and iris. [cameras] null means every connected camera.
 * Every method does nothing unless the listener overrides it.
 */
interface ControllerInterface : LinkedSourceListener {
    fun onCodecChanged(source: LinkedSourceType, codec: String, enabled: Boolean?, cameras: List<UUID>?) {}

    fun onExposureStateChanged(
        source: LinkedSourceType,
        meteringMode: CameraControl.MeteringMode?,
        exposure: Float?,
        autoExposure: Pair<AutoExposure.Mode, AutoExposure.Type>?,
        cameras: List<UUID>?,
    ) {}

    fun onIrisChanged(source: LinkedSourceType, iris: Float, meteringMode: CameraControl.MeteringMode, cameras: List<UUID>?) {}
}
