/*
 * Lookup table for switching on CameraControl.PropertyId: map[id.ordinal()] gives a case number
 * from 1 to 9 for the nine listed properties and 0 for any other constant, e.g.
 * PROPERTY_ID_BATTERY yields 3.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;

public abstract class PropertyIdSwitchMap {
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$PropertyId;

    static {
        // Sized from the enum as loaded at run time, so every ordinal used below indexes within
        // range.
        int[] map = new int[CameraControl.PropertyId.values().length];
        // Each entry has its own try so a constant absent from the loaded enum raises
        // NoSuchFieldError only for that entry, leaving it 0 while the others are still filled.
        try {
            map[CameraControl.PropertyId.PROPERTY_ID_RECORDING_STATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraControl.PropertyId.PROPERTY_ID_SLATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraControl.PropertyId.PROPERTY_ID_BATTERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraControl.PropertyId.PROPERTY_ID_ACTIVE_STORAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraControl.PropertyId.PROPERTY_ID_CLOUD_STATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_SETTINGS_PRESETS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraControl.PropertyId.PROPERTY_ID_SETTINGS_PRESET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraControl.PropertyId.PROPERTY_ID_AVAILABLE_LUTS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[CameraControl.PropertyId.PROPERTY_ID_LUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$PropertyId = map;
    }
}
