package com.obrodex.android.camera.ui.entity

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.utils.entity.Stabilization

/**
 * The stabilization choices of the camera screen. [stabilization] is the value stored in the
 * settings (OFF, OPTICAL or STANDARD: the cinematic and extreme levels are electronic
 * stabilization, stored as STANDARD); [label] is the button's string resource.
 */
enum class StabilizationMode(val stabilization: Stabilization, val label: Int) {
    OFF(Stabilization.OFF, R.string.camera_ui_stabilization_off),
    OPTICAL(Stabilization.OPTICAL, R.string.camera_ui_stabilization_optical),
    STANDARD(Stabilization.STANDARD, R.string.camera_ui_stabilization_standard),
    CINEMATIC(Stabilization.STANDARD, R.string.camera_ui_stabilization_cinematic),
    EXTREME(Stabilization.STANDARD, R.string.camera_ui_stabilization_extreme);

    companion object {
        /** Maps each remote level one to one; any other value gives OFF. */
        @JvmStatic
        fun fromStabilizationLevel(level: CameraControl.StabilizationLevel): StabilizationMode = when (level) {
            CameraControl.StabilizationLevel.STABILIZATION_LEVEL_OPTICAL -> OPTICAL
            CameraControl.StabilizationLevel.STABILIZATION_LEVEL_STANDARD -> STANDARD
            CameraControl.StabilizationLevel.STABILIZATION_LEVEL_CINEMATIC -> CINEMATIC
            CameraControl.StabilizationLevel.STABILIZATION_LEVEL_EXTREME -> EXTREME
            else -> OFF
        }
    }
}
