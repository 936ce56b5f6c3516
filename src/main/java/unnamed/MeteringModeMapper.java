/*
 * Converts a camera-control metering mode into the UI's exposure state. Any mode without a direct
 * match counts as automatic.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.camera.ui.entity.ExposureState;

public final class MeteringModeMapper {
    public static ExposureState toExposureState(CameraControl.MeteringMode meteringMode) {
        switch (meteringMode) {
            case METERING_MODE_MANUAL:
                return ExposureState.MANUAL;
            case METERING_MODE_AUTO:
                return ExposureState.AUTO;
            case METERING_MODE_LOCKED:
                return ExposureState.LOCKED;
            // Unlisted modes fall back to AUTO. A null argument throws NullPointerException at the
            // switch.
            default:
                return ExposureState.AUTO;
        }
    }
}
