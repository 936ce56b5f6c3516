/*
 * Builds a table once, at class load, that maps each SettingsPresetAction ordinal to a case number
 * from 1 to 5 for create, update, select, delete and edit. Any other constant keeps 0. Each store
 * has its own try, so a constant missing at run time raises NoSuchFieldError and leaves its slot
 * at 0 instead of failing class initialisation.
 */
package unnamed;

import bmd.cam_app_control.v5.CameraControl;

public abstract class SettingsPresetActionMap {
    public static final int[] $SwitchMap$bmd$cam_app_control$v5$CameraControl$SettingsPresetAction;

    static {
        // The table is sized from values(), so every ordinal present at run time has a slot.
        int[] is = new int[CameraControl.SettingsPresetAction.values().length];
        try {
            is[CameraControl.SettingsPresetAction.SETTINGS_PRESET_ACTION_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.SettingsPresetAction.SETTINGS_PRESET_ACTION_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.SettingsPresetAction.SETTINGS_PRESET_ACTION_SELECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.SettingsPresetAction.SETTINGS_PRESET_ACTION_DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraControl.SettingsPresetAction.SETTINGS_PRESET_ACTION_EDIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bmd$cam_app_control$v5$CameraControl$SettingsPresetAction = is;
    }
}
