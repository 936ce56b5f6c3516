/*
 * Maps each WhiteBalancePreset ordinal to a fixed case number from 1 to 6, so a switch can branch
 * on these numbers whatever order the enum declares. Each store is wrapped so that a constant
 * missing at run time raises NoSuchFieldError, which is swallowed and leaves that slot 0, as are
 * any constants not listed.
 */
package unnamed;

import com.obrodex.android.utils.entity.WhiteBalancePreset;

public abstract class WhiteBalancePresetSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$WhiteBalancePreset;

    static {
        // Sized from the enum's current values, so any ordinal is a valid index.
        int[] map = new int[WhiteBalancePreset.values().length];
        try {
            map[WhiteBalancePreset.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WhiteBalancePreset.SUNNY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WhiteBalancePreset.TUNGSTEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[WhiteBalancePreset.FLUORESCENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[WhiteBalancePreset.SHADY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[WhiteBalancePreset.CLOUDY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$WhiteBalancePreset = map;
    }
}
