/*
 * Builds a table that turns each BaseSettingsCategory constant into a fixed case number, from 1
 * for REMOTE_CAMERA_SELECTION to 21 for NETWORK_ACCESS, indexed by the constant's ordinal. The
 * array is sized from values().length, filled once in the static initializer and then published
 * through the single public field. Each entry is set in its own try block. If a constant is
 * missing from the enum at run time, only its slot stays 0 and the class still loads.
 */
package unnamed;

import com.obrodex.android.settings.entity.BaseSettingsCategory;

public abstract class BaseSettingsCategoryMap {
    /**
     * Indexed by ordinal. A slot holding 0 belongs to a constant with no case here, so a switch
     * over these numbers falls to its default for that constant.
     */
    public static final int[] $SwitchMap$com$obrodex$android$settings$entity$BaseSettingsCategory;

    static {
        int[] is = new int[BaseSettingsCategory.values().length];
        // If the ordinal of REMOTE_CAMERA_SELECTION is 4, then is[4] becomes 1, and a switch sees
        // case 1 whatever order the enum declares its constants in.
        try {
            is[BaseSettingsCategory.REMOTE_CAMERA_SELECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.AUDIO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.MONITOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.FN_BUTTONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.LIVE_STREAM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.MEDIA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.LUTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.PRESETS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.ACCESSORIES.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.REMOTE_CAMERA_CONTROL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.BLACKMAGIC_CLOUD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.RESET.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.ABOUT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.HW_RECORD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.HW_AUDIO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.HW_MEDIA.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.HW_PRESETS.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.DEBUG.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseSettingsCategory.NETWORK_ACCESS.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is written, so a reader of the field never sees a partly
        // filled table.
        $SwitchMap$com$obrodex$android$settings$entity$BaseSettingsCategory = is;
    }
}
