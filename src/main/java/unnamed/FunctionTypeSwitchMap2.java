/*
 * Builds, once at class initialization, a table from each FunctionType ordinal to a fixed case
 * number (NONE 1, PRESET 2, TOGGLE 3), so a switch can branch on stable ints. Each store catches
 * NoSuchFieldError, so a missing constant leaves its slot at 0 instead of failing initialization.
 */
package unnamed;

import com.obrodex.android.utils.entity.FunctionType;

public abstract class FunctionTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$obrodex$android$utils$entity$FunctionType;

    static {
        int[] map = new int[FunctionType.values().length];
        try {
            map[FunctionType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FunctionType.PRESET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FunctionType.TOGGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$entity$FunctionType = map;
    }
}
