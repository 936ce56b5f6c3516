/*
 * Builds, once at class load, a table from GuidesColor ordinals to case numbers: WHITE gives 1,
 * BLACK 2, RED 3, GREEN 4 and BLUE 5, and any other constant 0.
 */
package unnamed;

import com.obrodex.android.utils.entity.GuidesColor;

public abstract class GuidesColorOrdinalMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$GuidesColor;

    static {
        int[] is = new int[GuidesColor.values().length];
        // Each store has its own try, so a constant that is missing at run time leaves only its
        // own slot at 0.
        try {
            is[GuidesColor.WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GuidesColor.BLACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GuidesColor.RED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GuidesColor.GREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GuidesColor.BLUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all five stores, so a reader sees the finished table.
        $SwitchMap$com$obrodex$android$utils$entity$GuidesColor = is;
    }
}
