/*
 * Builds, once at class load, a table indexed by LutMode ordinal that gives case numbers 1, 2 and
 * 3 for NO_LUT, PREVIEW and RECORD, and 0 for any other constant; each entry is guarded so a
 * missing constant is skipped.
 */
package unnamed;

import com.obrodex.android.utils.entity.wear.LutMode;

// Maps LutMode ordinals to switch case indexes
public abstract class LutModeOrdinals {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$wear$LutMode;

    static {
        int[] ordinals = new int[LutMode.values().length];
        try {
            ordinals[LutMode.NO_LUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LutMode.PREVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LutMode.RECORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$wear$LutMode = ordinals;
    }
}
