/*
 * Builds two lookup tables that turn the ordinal of a ColorSpaceProfile or an AutoExposurePriority
 * constant into a small case number for switch statements elsewhere. Both tables are filled once,
 * when the class initializes.
 */
package unnamed;

import com.obrodex.android.utils.entity.AutoExposurePriority;
import com.obrodex.android.utils.entity.ColorSpaceProfile;

public abstract class ColorSpaceAndExposureSwitchMaps {
    /**
     * Indexed by ColorSpaceProfile ordinal: BT2020_HLG10 gives 1, HDR10 gives 2, HDR10_PLUS gives
     * 3 and BT2020_VENDOR_LOG gives 4, and any other profile reads 0.
     */
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile;
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$AutoExposurePriority;

    static {
        // The array is sized from values(), so every ordinal has a slot. Each NoSuchFieldError
        // catch lets the table still load when a named constant is absent from the enum at run
        // time, and that slot then stays 0.
        int[] map = new int[ColorSpaceProfile.values().length];
        try {
            map[ColorSpaceProfile.BT2020_HLG10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorSpaceProfile.BT2020_HDR10.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorSpaceProfile.BT2020_HDR10_PLUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorSpaceProfile.BT2020_VENDOR_LOG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile = map;
        // Same scheme for exposure priority: SHUTTER_AND_ISO maps to 1, ISO to 2 and SHUTTER to 3,
        // and anything else reads 0.
        int[] priorityMap = new int[AutoExposurePriority.values().length];
        try {
            priorityMap[AutoExposurePriority.SHUTTER_AND_ISO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priorityMap[AutoExposurePriority.ISO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            priorityMap[AutoExposurePriority.SHUTTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$AutoExposurePriority = priorityMap;
    }
}
