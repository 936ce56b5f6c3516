package com.obrodex.android.camera.ui.entity

import bmd.cam_app_control.v5.CameraControl

/** Auto, manual or locked white balance, as the HUD and the remote protocol show it. */
enum class WhiteBalanceState {
    AUTO,
    MANUAL,
    LOCKED;

    companion object {
        /** Maps a remote metering mode; any other value gives AUTO. */
        @JvmStatic
        fun fromMeteringMode(meteringMode: CameraControl.MeteringMode): WhiteBalanceState = when (meteringMode) {
            CameraControl.MeteringMode.METERING_MODE_MANUAL -> MANUAL
            CameraControl.MeteringMode.METERING_MODE_LOCKED -> LOCKED
            else -> AUTO
        }
    }
}
