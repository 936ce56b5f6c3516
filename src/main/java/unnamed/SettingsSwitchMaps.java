/*
 * Builds two lookup tables when the class is loaded. Each table turns a BaseSettingsCategory or
 * SettingsSubPanel constant into a small positive integer, indexed by the constant's ordinal. Each
 * slot is filled inside its own try, so a constant missing at run time leaves only that slot at 0
 * and the rest are still filled. A slot of 0 means the constant has no number here. Listed
 * constants get distinct numbers counting up from 1 in the order they are assigned.
 */
package unnamed;

import com.obrodex.android.settings.entity.BaseSettingsCategory;
import com.obrodex.android.settings.entity.SettingsSubPanel;

/**
 * Holds only static members, and being abstract it is never instantiated directly.
 */
public abstract class SettingsSwitchMaps {
    /**
     * Slots for the 21 listed categories hold 1 to 21; the ordinal of any other category holds 0.
     */
    public static final int[] $SwitchMap$com$obrodex$android$settings$entity$BaseSettingsCategory;
    /**
     * Slots for the 65 listed sub-panels hold 1 to 65; the ordinal of any other sub-panel holds 0.
     */
    public static final int[] $SwitchMap$com$obrodex$android$settings$entity$SettingsSubPanel;

    static {
        // Sized from values().length so that every ordinal of the enum is a valid index, including
        // ordinals of constants not listed below.
        int[] categoryMap = new int[BaseSettingsCategory.values().length];
        // Each assignment gets its own try because reading a constant that is absent from the
        // loaded enum class throws NoSuchFieldError. Catching it per entry skips just that slot.
        // An uncaught error would instead fail initialization of the whole class and make it
        // unusable.
        try {
            // Numbering starts at 1 because 0 is the value that every unlisted slot already holds.
            categoryMap[BaseSettingsCategory.REMOTE_CAMERA_SELECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers are tied to constants, not to ordinals: whatever ordinal RECORD has, that
            // slot holds 2. Reordering the enum moves where the 2 sits but not which constant maps
            // to it.
            categoryMap[BaseSettingsCategory.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.AUDIO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.MONITOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.LIVE_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.MEDIA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.LUTS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.PRESETS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.ACCESSORIES.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.REMOTE_CAMERA_CONTROL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.BLACKMAGIC_CLOUD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.RESET.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.ABOUT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // The HW_ constants take 15 to 18 only because they are assigned in that order; the
            // numbers mean nothing beyond being distinct and non-zero.
            categoryMap[BaseSettingsCategory.HW_RECORD.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.HW_AUDIO.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.HW_MEDIA.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.HW_PRESETS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.DEBUG.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.FN_BUTTONS.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[BaseSettingsCategory.NETWORK_ACCESS.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after every category slot has been attempted; being final, the field
        // cannot point at another array later.
        $SwitchMap$com$obrodex$android$settings$entity$BaseSettingsCategory = categoryMap;
        // The sub-panel table is built independently, so a missing category constant has no effect
        // on it.
        int[] subPanelMap = new int[SettingsSubPanel.values().length];
        try {
            // Follows the same pattern as the category table, numbered 1 to 65 in the order
            // assigned.
            subPanelMap[SettingsSubPanel.FOCUS_ASSIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.FOCUS_ASSIST_COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.GUIDES_OPACITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.GUIDES_COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.GRIDS_OPACITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.HDMI_OUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.PRESET_SELECTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.PRESET_OVERWRITE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.PLATFORM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.ROUTER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.DESTINATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.QUALITY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.PLATFORM_QUALITY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.PLATFORM_SERVER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.PLATFORM_PROFILE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.PLATFORM_PROTOCOL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.LUTS_MANAGER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.REMOVE_LUTS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.CODEC.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.RESOLUTION.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.COLOR_SPACE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.TIMECODE_DISPLAY.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.CAPTURE_1_FRAME_EVERY.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.IF_MEDIA_DROPS_FRAME.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.TRIGGER_RECORD_INDICATOR.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.SHUTTER_MEASUREMENT.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.FLICKER_FREE_SHUTTER_BASED_ON.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.ANAMORPHIC_DE_SQUEEZE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.AUDIO_SOURCE.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.PHONE_MICROPHONE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.AUDIO_FORMAT.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.RECORD_AUDIO_AS.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.SAMPLE_RATE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.AUDIO_METERING.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.AUDIO_OUTPUT.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.UPLOAD_CLIPS.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.PROXY_CLIP_MANAGER.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.SAVE_CLIPS_TO.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.FILENAME_CONVENTION.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.COLOR_SPACE_TAG.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.USE_THIS_PHONE_AS.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.CAMERA_AVAILABLE_FOR.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.REMOTE_CAMERAS_MANAGER.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.REMOVE_REMOTE_CAMERAS.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.HTTP_SERVER.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.RESET_BLACK_MAGIC_CAMERA_SETTINGS.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.HW_RESOLUTION.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.HW_CODEC.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.HW_AUDIO_SOURCE.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.HW_AUDIO_LEVEL.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.CLOUD_LIBRARY.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.CLOUD_SHARED_FOLDERS.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.NUCLEUS_WIRELESS_LENS_CONTROL.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.NUCLEUS_WIRELESS_MODE.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.NUCLEUS_WIRELESS_CHANNEL.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.INSTA_360_FLOW_CONTROL.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.BLACKMAGIC_ZOOM_DEMAND.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.BLACKMAGIC_FOCUS_DEMAND.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.ZOOM_ROCKER_DIRECTION.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.FOCUS_DEMAND_DIRECTION.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.DEMAND_DIAL_PARAMETER.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.DEMAND_BUTTON_PARAMETER.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.FN_BUTTON_ACTION.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            subPanelMap[SettingsSubPanel.DEBUG_CLOUD_ENVIRONMENT.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            // A SettingsSubPanel constant not listed here keeps slot value 0, so looking it up
            // yields 0, which matches none of 1 to 65.
            subPanelMap[SettingsSubPanel.MULTI_VIEW_ANGLES.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        // Class initialization runs this block once, on first use of the class, so both tables are
        // complete before any lookup reads them.
        $SwitchMap$com$obrodex$android$settings$entity$SettingsSubPanel = subPanelMap;
    }
}
