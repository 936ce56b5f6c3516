/*
 * Builds a lookup from CameraControl.MeteringMode ordinals to case numbers 1 to 3 for auto, manual
 * and locked, while any other mode maps to 0. Each entry is guarded, so a constant missing at
 * runtime only leaves its slot at 0.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;

public abstract class MeteringModeMap {
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$MeteringMode;

    static {
        int[] is = new int[CameraControl.MeteringMode.values().length];
        try {
            is[CameraControl.MeteringMode.METERING_MODE_AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.MeteringMode.METERING_MODE_MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.MeteringMode.METERING_MODE_LOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$MeteringMode = is;
    }
}
