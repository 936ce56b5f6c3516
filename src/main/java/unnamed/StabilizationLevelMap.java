/*
 * Switch lookup table for CameraControl.StabilizationLevel. It maps each ordinal to case numbers 1
 * to 5, for OFF, OPTICAL, STANDARD, CINEMATIC and EXTREME in that order. The array is sized from
 * values(), so any other constant maps to 0.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;

public abstract class StabilizationLevelMap {
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$StabilizationLevel;

    static {
        int[] is = new int[CameraControl.StabilizationLevel.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at runtime leaves its
        // slot 0 instead of failing class initialization.
        try {
            is[CameraControl.StabilizationLevel.STABILIZATION_LEVEL_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.StabilizationLevel.STABILIZATION_LEVEL_OPTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.StabilizationLevel.STABILIZATION_LEVEL_STANDARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.StabilizationLevel.STABILIZATION_LEVEL_CINEMATIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.StabilizationLevel.STABILIZATION_LEVEL_EXTREME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$StabilizationLevel = is;
    }
}
