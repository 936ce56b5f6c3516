package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.camera.ui.entity.WhiteBalanceState

/** The remote metering mode of an exposure state (the inverse of ExposureState.fromMeteringMode). */
fun ExposureState.toMeteringMode(): CameraControl.MeteringMode = when (this) {
    ExposureState.AUTO -> CameraControl.MeteringMode.METERING_MODE_AUTO
    ExposureState.MANUAL -> CameraControl.MeteringMode.METERING_MODE_MANUAL
    ExposureState.LOCKED -> CameraControl.MeteringMode.METERING_MODE_LOCKED
}

/** The remote metering mode of a white balance state. */
fun WhiteBalanceState.toMeteringMode(): CameraControl.MeteringMode = when (this) {
    WhiteBalanceState.AUTO -> CameraControl.MeteringMode.METERING_MODE_AUTO
    WhiteBalanceState.MANUAL -> CameraControl.MeteringMode.METERING_MODE_MANUAL
    WhiteBalanceState.LOCKED -> CameraControl.MeteringMode.METERING_MODE_LOCKED
}

/** The remote stabilization level of a mode (the inverse of StabilizationMode.fromStabilizationLevel). */
fun StabilizationMode.toStabilizationLevel(): CameraControl.StabilizationLevel = when (this) {
    StabilizationMode.OFF -> CameraControl.StabilizationLevel.STABILIZATION_LEVEL_OFF
    StabilizationMode.OPTICAL -> CameraControl.StabilizationLevel.STABILIZATION_LEVEL_OPTICAL
    StabilizationMode.STANDARD -> CameraControl.StabilizationLevel.STABILIZATION_LEVEL_STANDARD
    StabilizationMode.CINEMATIC -> CameraControl.StabilizationLevel.STABILIZATION_LEVEL_CINEMATIC
    StabilizationMode.EXTREME -> CameraControl.StabilizationLevel.STABILIZATION_LEVEL_EXTREME
}
