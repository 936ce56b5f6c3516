/*
 * Builds, once at class load, a table that maps each DemandButtonParameter ordinal to a fixed case
 * number from 1 to 21. Code that branches on the table's value therefore does not depend on the
 * order in which the enum declares its constants. Any constant not listed keeps the value 0.
 */
package unnamed;

import com.obrodex.android.utils.entity.DemandButtonParameter;

public abstract class DemandButtonParameterOrdinals {
    /**
     * Indexed by ordinal(). For example, RECORD always reads 1 and LENSES 21, wherever they sit in
     * the enum. A slot holding 0 means the constant has no mapping.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$DemandButtonParameter;

    static {
        // Sized from the enum's constant count at initialisation time, so every ordinal is a valid
        // index.
        int[] ordinals = new int[DemandButtonParameter.values().length];
        // Each assignment sits in its own try. A constant missing at run time throws
        // NoSuchFieldError, which leaves only its own slot at 0 while the rest are still filled.
        try {
            ordinals[DemandButtonParameter.RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.FOCUS_ASSIST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.AUTO_FOCUS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.AUTO_EXPOSURE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.FRAME_GUIDES.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.GRIDS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.SAFE_AREA_GUIDES.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.FALSE_COLOR.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.ZEBRA.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.FALSE_COLOR_AND_ZEBRA.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.LUT_3D.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.HISTOGRAM.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            // The three focus points take consecutive numbers, 13 to 15.
            ordinals[DemandButtonParameter.FOCUS_POINT_1.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.FOCUS_POINT_2.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.FOCUS_POINT_3.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.OFF_SPEED.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.STABILIZATION.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.HDMI_CLEAN_FEED.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.HDMI_STATUS_TEXT.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.LIVE_STREAM.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DemandButtonParameter.LENSES.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        // Published only after every slot is filled.
        $SwitchMap$com$obrodex$android$utils$entity$DemandButtonParameter = ordinals;
    }
}
