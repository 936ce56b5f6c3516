/*
 * Lookup table from ColorSpaceProfile ordinal to a switch case number: BT2020_LOG is 1,
 * BT2020_VENDOR_LOG is 2, and every other profile is 0, the array default.
 */
package unnamed;

import com.obrodex.android.utils.entity.ColorSpaceProfile;

public abstract class ColorSpaceProfileMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile;

    static {
        int[] map = new int[ColorSpaceProfile.values().length];
        // Each entry has its own NoSuchFieldError guard, so one missing constant does not stop the
        // other entry from being filled.
        try {
            map[ColorSpaceProfile.BT2020_LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ColorSpaceProfile.BT2020_VENDOR_LOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$ColorSpaceProfile = map;
    }
}
