/*
 * Builds seven lookup arrays once, when the class is initialized, each turning an enum constant's
 * ordinal into a small int used by switch statements. Each array is sized by values().length, so
 * every ordinal of its enum is a valid index. The listed constants get 1, 2, 3 and so on in the
 * order they are written, and every other slot keeps Java's default 0. Each assignment has its own
 * try block, so a constant that is absent at run time throws NoSuchFieldError only for that entry,
 * while the other entries are still filled and the array is still published.
 */
package unnamed;

import com.obrodex.android.camera.ui.entity.ExposureState;
import com.obrodex.android.camera.ui.entity.StabilizationMode;
import com.obrodex.android.camera.ui.entity.WhiteBalanceState;
import com.obrodex.android.rest.EventProperty;
import com.obrodex.android.utils.entity.AudioFormat;
import com.obrodex.android.utils.entity.ColorSpaceTag;
import com.obrodex.android.utils.entity.Stabilization;

public abstract class EnumSwitchMaps2 {
    /**
     * Read as map[tag.ordinal()]: REC709 gives 1, REC2020 gives 2, and any other ColorSpaceTag
     * gives 0.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceTag;
    /**
     * Values 1 to 3 for AUTO, MANUAL and LOCKED of WhiteBalanceState, indexed by that enum's own
     * ordinals.
     */
    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$entity$WhiteBalanceState;
    /**
     * Uses the same 1 to 3 numbering for AUTO, MANUAL and LOCKED as the white-balance map, but its
     * slots follow ExposureState ordinals.
     */
    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState;
    /**
     * OFF is 1, OPTICAL 2 and STANDARD 3 for StabilizationMode.
     */
    public static final int[] $SwitchMap$com$obrodex$android$camera$ui$entity$StabilizationMode;
    /**
     * This map lists no OFF, so OPTICAL is 1 and STANDARD is 2; a name that appears in both
     * stabilization enums gets a different number in each map.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$Stabilization;
    /**
     * AAC is 1, LINEAR_PCM 2 and IEEE_FLOAT 3; any other AudioFormat reads 0.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AudioFormat;
    /**
     * The largest map: 29 listed EventProperty constants, numbered 1 to 29 in written order.
     */
    public static final int[] $SwitchMap$com$obrodex$android$rest$EventProperty;

    static {
        // The length comes from values(), so an enum with more constants than are listed here
        // still gets a slot for each extra one, holding 0.
        int[] colorSpaceMap = new int[ColorSpaceTag.values().length];
        try {
            // If REC709 is absent at run time, its NoSuchFieldError is swallowed and REC2020 below
            // is still mapped.
            colorSpaceMap[ColorSpaceTag.REC709.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorSpaceMap[ColorSpaceTag.REC2020.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceTag = colorSpaceMap;
        int[] whiteBalanceMap = new int[WhiteBalanceState.values().length];
        try {
            whiteBalanceMap[WhiteBalanceState.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            whiteBalanceMap[WhiteBalanceState.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            whiteBalanceMap[WhiteBalanceState.LOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$camera$ui$entity$WhiteBalanceState = whiteBalanceMap;
        // A separate array from the white-balance one even though the three names repeat, because
        // each is indexed by its own enum's ordinals.
        int[] exposureMap = new int[ExposureState.values().length];
        try {
            exposureMap[ExposureState.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exposureMap[ExposureState.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            exposureMap[ExposureState.LOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$camera$ui$entity$ExposureState = exposureMap;
        int[] stabilizationModeMap = new int[StabilizationMode.values().length];
        try {
            stabilizationModeMap[StabilizationMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stabilizationModeMap[StabilizationMode.OPTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stabilizationModeMap[StabilizationMode.STANDARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$camera$ui$entity$StabilizationMode = stabilizationModeMap;
        int[] stabilizationMap = new int[Stabilization.values().length];
        try {
            stabilizationMap[Stabilization.OPTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stabilizationMap[Stabilization.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$Stabilization = stabilizationMap;
        int[] audioFormatMap = new int[AudioFormat.values().length];
        try {
            audioFormatMap[AudioFormat.AAC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audioFormatMap[AudioFormat.LINEAR_PCM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            audioFormatMap[AudioFormat.IEEE_FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$AudioFormat = audioFormatMap;
        // Numbers follow written order, not name prefix: the first LENS_ entries get 1 to 6, the
        // SYSTEM_ entries and SYSTEM get 7 to 12, the VIDEO_ entries get 13 to 24, and the later
        // LENS_ entries get 25 to 29.
        int[] eventPropertyMap = new int[EventProperty.values().length];
        try {
            eventPropertyMap[EventProperty.LENS_IRIS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.LENS_IRIS_DESCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.LENS_FOCUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.LENS_FOCUS_DESCRIPTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.LENS_ZOOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.LENS_ZOOM_DESCRIPTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.SYSTEM_FORMAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.SYSTEM_VIDEO_FORMAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.SYSTEM_SUPPORTED_FORMATS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.SYSTEM_CODEC_FORMAT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.SYSTEM_AUDIO_CODEC.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // SYSTEM gets its own number, 12, distinct from every SYSTEM_ constant.
            eventPropertyMap[EventProperty.SYSTEM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_ISO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_SUPPORTED_ISOS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_WHITE_BALANCE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_WHITE_BALANCE_DESCRIPTION.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_WHITE_BALANCE_TINT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_WHITE_BALANCE_TINT_DESCRIPTION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_SHUTTER.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_SHUTTER_MEASUREMENT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_SUPPORTED_SHUTTERS.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_FLICKER_FREE_SHUTTERS.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_AUTO_EXPOSURE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.VIDEO_DETAIL_SHARPENING.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: LENS_FOCUS_AUTO_FOCUS reads 25, not a number near the 3 of LENS_FOCUS,
            // since only its position in this list decides.
            eventPropertyMap[EventProperty.LENS_FOCUS_AUTO_FOCUS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.LENS_OIS.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.LENS_CAMERAS.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.LENS_CAMERAS_ACTIVE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            eventPropertyMap[EventProperty.LENS_CAMERAS_AUTO.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        // Assigned last, so once initialization completes all seven fields are set.
        $SwitchMap$com$obrodex$android$rest$EventProperty = eventPropertyMap;
    }
}
