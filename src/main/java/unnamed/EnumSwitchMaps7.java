/*
 * Builds three static lookup tables, each indexed by an enum constant's ordinal, that give the
 * small case number a switch on that enum uses. Constants that are not listed keep the array
 * default 0. All three tables are filled once, during class initialisation.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.camera.ui.entity.ExposureState;

public abstract class EnumSwitchMaps7 {
    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState;
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$CamOrientation;
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$PointOfInterestType;

    static {
        int[] exposureStates = new int[ExposureState.values().length];
        // Each store sits in its own try block. If the enum loaded at run time lacks that
        // constant, the NoSuchFieldError is swallowed and only that entry stays 0, so class
        // initialisation does not fail.
        try {
            exposureStates[ExposureState.LOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState = exposureStates;
        int[] orientations = new int[CameraControl.CamOrientation.values().length];
        try {
            // LANDSCAPE maps to 1 and LANDSCAPE_REVERSED to 2; every other orientation reads 0.
            orientations[CameraControl.CamOrientation.CAM_ORIENTATION_LANDSCAPE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientations[CameraControl.CamOrientation.CAM_ORIENTATION_LANDSCAPE_REVERSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$CamOrientation = orientations;
        int[] pointTypes = new int[CameraControl.PointOfInterestType.values().length];
        try {
            // The lock on auto exposure and focus maps to 1 and the lock on white balance maps to
            // 2.
            pointTypes[CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_AE_AF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            pointTypes[CameraControl.PointOfInterestType.CAM_POE_TYPE_LOCK_WHITE_BALANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$PointOfInterestType = pointTypes;
    }
}
