/*
 * Converts a camera-control stabilization level into the UI StabilizationMode with the same name.
 * Any level not listed, for example an unrecognized value, falls back to OFF. A null level throws
 * NullPointerException, as any enum switch does.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.camera.ui.entity.StabilizationMode;

public final class StabilizationMapper {
    public static StabilizationMode toStabilizationMode(CameraControl.StabilizationLevel stabilizationLevel) {
        switch (stabilizationLevel) {
            case STABILIZATION_LEVEL_OFF:
                return StabilizationMode.OFF;
            case STABILIZATION_LEVEL_OPTICAL:
                return StabilizationMode.OPTICAL;
            case STABILIZATION_LEVEL_STANDARD:
                return StabilizationMode.STANDARD;
            case STABILIZATION_LEVEL_CINEMATIC:
                return StabilizationMode.CINEMATIC;
            case STABILIZATION_LEVEL_EXTREME:
                return StabilizationMode.EXTREME;
            // The fallback means an unknown level is shown as OFF rather than failing.
            default:
                return StabilizationMode.OFF;
        }
    }
}
