package com.obrodex.android.camera.model.remote.controller.hwcam

import kotlinx.coroutines.flow.StateFlow
import unnamed.ThresholdState

/** The battery level of the hardware camera shown now: ModelSourceSelector's source while a hardware camera is shown. */
class HwCamBatteryState(private val camera: RemoteCameraModel) : ThresholdState() {
    override fun getState(): StateFlow<*> = camera.batteryFlow
}
